package me.solroro.supersign.version;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public enum InventoryVersion {

	/**
	 * On 1.8 the contents are only the storage slots.
	 */
	V1_8 {
		@Override
		public ItemStack[] getInventoryContents(Inventory inventory) {
			return inventory.getContents();
		}
	},
	/**
	 * From 1.9 the contents hold the armour too, so only the storage slots are taken.
	 */
	V1_9 {
		@Override
		public ItemStack[] getInventoryContents(Inventory inventory) {
			return inventory.getStorageContents();
		}
	};

	/**
	 * @return the player's storage slots, without the armour
	 */
	public abstract ItemStack[] getInventoryContents(Inventory inventory);

}
