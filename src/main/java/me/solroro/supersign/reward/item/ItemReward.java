package me.solroro.supersign.reward.item;

import me.solroro.supersign.reward.Reward;

import org.bukkit.inventory.ItemStack;

/**
 * Base class for rewards whose only state is an item stack.
 */
public abstract class ItemReward extends Reward {

	private ItemStack item;

	public ItemReward(ItemStack item) {
		setItem(item);
	}

	public ItemStack getItem() {
		return item;
	}

	public void setItem(ItemStack item) {
		this.item = item;
	}

}
