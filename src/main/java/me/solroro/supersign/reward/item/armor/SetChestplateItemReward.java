/*
 * Equips the stored item in the player's chestplate slot, overwriting any current chestplate.
 * Check always passes. The text form goes through ItemStackUtil, and there is no display text
 * because getTextReward returns null.
 */
package me.solroro.supersign.reward.item.armor;

import me.solroro.supersign.reward.Reward;
import me.solroro.supersign.reward.item.ItemReward;
import me.solroro.supersign.util.ItemStackUtil;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SetChestplateItemReward extends ItemReward {

	public SetChestplateItemReward(ItemStack item) {
		super(item);
	}

	@Override
	public void execute(Player player) {
		// Unlike AddItemReward, no copy is made here, and no inventory update follows.
		player.getInventory().setChestplate(getItem());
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
		return "SETCHESTPLATE";
	}

	@Override
	public Reward clone() {
		return new SetChestplateItemReward(getItem());
	}

	@Override
	public String getTextReward() {
		return null;
	}

}
