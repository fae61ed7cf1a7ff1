// Stand-in for the Bukkit API's Material (a short list), not the real thing.
package org.bukkit;

public enum Material {
	AIR(64), STONE(64), DIRT(64), DIAMOND(64), GOLD_INGOT(64), SIGN_POST(16), WALL_SIGN(16),
	DIAMOND_SWORD(1), DIAMOND_HELMET(1), DIAMOND_CHESTPLATE(1), DIAMOND_LEGGINGS(1), DIAMOND_BOOTS(1);

	private final int maxStackSize;

	Material(int maxStackSize) {
		this.maxStackSize = maxStackSize;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	/**
	 * @return the material of that exact name, or null
	 */
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
