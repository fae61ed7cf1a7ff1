// Stand-in for the Bukkit API's PlayerInventory, not the real thing.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {

	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);

	void setLeggings(ItemStack leggings);

	void setBoots(ItemStack boots);
}
