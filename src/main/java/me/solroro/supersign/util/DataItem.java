/*
 * Pairs an ItemStack with a separate integer amount, realAmount, kept apart from the stack's own
 * amount; both fields are plain mutable holders with no checks.
 */
package me.solroro.supersign.util;

import org.bukkit.inventory.ItemStack;

public class DataItem {

	private int realAmount;
	private ItemStack item;
	
	public DataItem(ItemStack item, int realAmount) {
		this.realAmount=realAmount;
		this.item=item;
	}

	public int getRealAmount() {
		return realAmount;
	}

	public void setRealAmount(int realAmount) {
		this.realAmount = realAmount;
	}

	public ItemStack getItem() {
		return item;
	}

	public void setItem(ItemStack item) {
		this.item = item;
	}
}
