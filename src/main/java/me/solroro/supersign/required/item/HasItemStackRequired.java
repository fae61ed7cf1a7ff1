/*
 * Requirement that the player's inventory holds at least the stored item's amount of matching
 * items; the item is decoded from YML text by the item-string helper under HASITEM, and the error
 * shows the amount and the display name or material.
 */
package me.solroro.supersign.required.item;

import me.solroro.supersign.required.Required;
import me.solroro.supersign.util.ChatUtil;
import me.solroro.supersign.util.ItemStackUtil;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HasItemStackRequired extends ItemStackRequired {

	public HasItemStackRequired(ItemStack item) {
		super(item);
	}

	@Override
	public boolean check(Player player) {
		// containsAtLeast adds up matching stacks across slots and uses the second argument as the
		// minimum, so two stacks of 16 satisfy an amount of 32.
		return player.getInventory().containsAtLeast(getItem().clone(), getItem().getAmount());
	}

	@Override
	public void updateFromString(String txt) {
		setItem(ItemStackUtil.fromString(txt));
	}

	@Override
	public String getPrefixYML() {
		return "HASITEM";
	}

	@Override
	public Required clone() {
		return new HasItemStackRequired(getItem());
	}
	@Override
	public String getError() {
		ItemMeta meta = getItem().getItemMeta();
		// Uses the display name when the meta has one and otherwise the material name, such as
		// DIAMOND.
		return ChatUtil.getFormatted(ChatUtil.CMessage.REQUIRED_ITEM, 
				"amount::"+getItem().getAmount(),
				"itemname::"+(meta.getDisplayName()!=null? meta.getDisplayName() : getItem().getType().toString()));
				
	}
	
	
}
