package me.solroro.supersign.required.item;

import me.solroro.supersign.required.Required;

import org.bukkit.inventory.ItemStack;

/**
 * Holds the item stack that subclasses look for in the player's inventory.
 */
public abstract class ItemStackRequired extends Required {

	private ItemStack item;

	public ItemStackRequired(ItemStack item) {
		setItem(item);
	}

	public ItemStack getItem() {
		return item;
	}

	public void setItem(ItemStack item) {
		this.item = item;
	}

}
