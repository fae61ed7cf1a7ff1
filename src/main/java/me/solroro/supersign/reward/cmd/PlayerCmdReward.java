/*
 * Reward that makes the player run the stored command after %player% is replaced with their name;
 * the check always passes, the YML key is EXE, and there is no reward text.
 */
package me.solroro.supersign.reward.cmd;

import me.solroro.supersign.reward.Reward;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerCmdReward extends CmdReward{

	public PlayerCmdReward(String cmd) {
		super(cmd);
	}

	@Override
	public void execute(Player player) {
		 // The player is the sender, so the command runs with only that player's own permissions.
		 Bukkit.dispatchCommand(player, getCmd().replace("%player%", player.getName()));
	}

	@Override
	public boolean check(Player player) {
		return true;
	}

	@Override
	public void updateFromString(String txt) {
		this.setCmd(txt);
	}

	@Override
	public String getPrefixYML() {
		return "EXE";
	}

	@Override
	public Reward clone() {
		return new PlayerCmdReward(getCmd());
	}
	@Override
	public String getTextReward() {
		return null;
	}

}
