/*
 * A reward that empties the player's inventory, then calls updateInventory so the client shows the
 * change. Its check always passes, and it holds no state, so clone builds a new instance.
 */
package me.solroro.supersign.reward.inventory;

import me.solroro.supersign.reward.Reward;

import org.bukkit.entity.Player;

/**
 * Empties the player's inventory. It takes no argument from the YML line.
 */
public class ClearInventoryReward extends Reward {

	@Override
	public void execute(Player player) {
		player.getInventory().clear();
		player.updateInventory();
	}

	@Override
	public boolean check(Player player) {
		return true;
	}

	@Override
	public void updateFromString(String txt) {
	}

	@Override
	public String getPrefixYML() {
		return "CLEARINVENTORY";
	}

	@Override
	public Reward clone() {
		return new ClearInventoryReward();
	}

	@Override
	public String getTextReward() {
		return null;
	}

}
