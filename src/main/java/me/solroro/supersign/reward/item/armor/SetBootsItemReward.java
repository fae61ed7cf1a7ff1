/*
 * Puts the stored item into the player's boots slot, replacing what was there, with check never
 * blocking it. The item is parsed from text by ItemStackUtil, and getTextReward returns null.
 */
package me.solroro.supersign.reward.item.armor;

import me.solroro.supersign.reward.Reward;
import me.solroro.supersign.reward.item.ItemReward;
import me.solroro.supersign.util.ItemStackUtil;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SetBootsItemReward extends ItemReward {

	public SetBootsItemReward(ItemStack item) {
		super(item);
	}

	@Override
	public void execute(Player player) {
		// The stored stack itself is passed, not a copy, and clone also reuses that same stack.
		player.getInventory().setBoots(getItem());
	}

	@Override
	public boolean check(Player player) {
		return true;
	}

	@Override
	public void updateFromString(String txt) {
		setItem(ItemStackUtil.fromString(txt));
	}

	@Override
	public String getPrefixYML() {
		return "SETBOOTS";
	}

	@Override
	public Reward clone() {
		return new SetBootsItemReward(getItem());
	}

	@Override
	public String getTextReward() {
		return null;
	}

}
