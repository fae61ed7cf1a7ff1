// Stand-in for the Bukkit API's Inventory, not the real thing.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {

	/**
	 * @return what did not fit, by the index of the argument
	 */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	/**
	 * @return what was not found, by the index of the argument
	 */
	HashMap<Integer, ItemStack> removeItem(ItemStack... items);

	void setItem(int index, ItemStack item);

	boolean containsAtLeast(ItemStack item, int amount);

	ItemStack[] getContents();

	ItemStack[] getStorageContents();

	void clear();
}
