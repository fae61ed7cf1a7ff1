package me.solroro.supersign.version;

/**
 * The parts of the Bukkit API that differ between server versions, chosen once at start.
 */
public class Version {

	private final InventoryVersion inventory;

	/**
	 * @param bukkitVersion Bukkit.getBukkitVersion(), such as "1.8.8-R0.1-SNAPSHOT"
	 */
	public Version(String bukkitVersion) {
		inventory = bukkitVersion.startsWith("1.8") ? InventoryVersion.V1_8 : InventoryVersion.V1_9;
	}

	public InventoryVersion getInventory() {
		return inventory;
	}

}
