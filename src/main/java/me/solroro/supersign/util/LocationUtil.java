/*
 * Converts locations to and from text: toString joins block coordinates and a box name with |,
 * while fromString reads space-separated world, x, y, z and optional yaw and pitch, returning null
 * for an unknown world.
 */
package me.solroro.supersign.util;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class LocationUtil {
	
	public static String toString(Location loc, String boxName) {
		return loc.getBlockX()+"|"+loc.getBlockY()+"|"+loc.getBlockZ()+"|"+boxName;
	}
	public static Location fromString(String text) {
		String[] pcs=text.split(" ");
		World world = Bukkit.getWorld(pcs[0]);
		if(world == null)
			return null;
		double x = Double.parseDouble(pcs[1]);
		double y = Double.parseDouble(pcs[2]);
		double z = Double.parseDouble(pcs[3]);
		// -360 marks the angles as absent; when yaw is missing or parses as exactly -360, the
		// location is built without angles.
		float yaw = -360,pitch=-360;
		if(pcs.length>4) {
			yaw = Float.parseFloat(pcs[4]);
			pitch = Float.parseFloat(pcs[5]);
		}
		if(yaw != -360) {
			return new Location(world,x,y,z,yaw,pitch);
		}else {
			return new Location(world,x,y,z);
		}
		
	}

}
