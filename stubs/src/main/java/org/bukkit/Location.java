// Stand-in for the Bukkit API's Location, not the real thing.
package org.bukkit;

import java.util.Objects;

import org.bukkit.block.Block;

public class Location implements Cloneable {

	private final World world;
	private final double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z) {
		this(world, x, y, z, 0, 0);
	}

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	public Block getBlock() {
		return world.getBlockAt(getBlockX(), getBlockY(), getBlockZ());
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockY() {
		return (int) Math.floor(y);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}

	public float getYaw() {
		return yaw;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public float getPitch() {
		return pitch;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z, yaw, pitch);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Location)) {
			return false;
		}
		Location other = (Location) obj;
		// Numbers compare by ==, so 0.0 equals -0.0 and NaN equals nothing. Bukkit compares their
		// bits instead, and compares worlds with equals, not identity.
		return world == other.world && x == other.x && y == other.y && z == other.z && yaw == other.yaw && pitch == other.pitch;
	}

	@Override
	public int hashCode() {
		return Objects.hash(world == null ? null : world.getName(), x, y, z, yaw, pitch);
	}

	@Override
	public String toString() {
		return (world == null ? null : world.getName()) + " " + x + " " + y + " " + z + " " + yaw + " " + pitch;
	}
}
