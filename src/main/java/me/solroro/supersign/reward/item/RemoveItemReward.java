package me.solroro.supersign.reward.item;

import me.solroro.supersign.reward.Reward;
import me.solroro.supersign.util.ItemStackUtil;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class RemoveItemReward extends ItemReward {

	public RemoveItemReward(ItemStack item) {
		super(item);
	}

	@Override
	public void execute(Player player) {
		// Removes matching items up to the stored amount from wherever they sit; since check
		// always passes, a player holding fewer just loses what they have. A copy is passed,
		// because removeItem sets the given stack's amount to what it could not remove.
		player.getInventory().removeItem(getItem().clone());
		player.updateInventory();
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
		return "REMOVEITEM";
	}

	@Override
	public Reward clone() {
		return new RemoveItemReward(getItem());
	}

	@Override
	public String getTextReward() {
		return null;
	}
}
