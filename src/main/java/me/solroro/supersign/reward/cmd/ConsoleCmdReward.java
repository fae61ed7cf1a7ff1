/*
 * Reward that runs the stored command as the server console after replacing %player% with the
 * player's name; its check always passes, it loads under CMD, and it gives no reward text.
 */
package me.solroro.supersign.reward.cmd;

import me.solroro.supersign.reward.Reward;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ConsoleCmdReward extends CmdReward{

	public ConsoleCmdReward(String cmd) {
		super(cmd);
	}

	@Override
	public void execute(Player player) {
		 // For example, "give %player% diamond 1" for player p1 runs "give p1 diamond 1" with
		 // console rights; String.replace swaps every occurrence.
		 Bukkit.dispatchCommand(Bukkit.getConsoleSender(), getCmd().replace("%player%", player.getName()));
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
		return "CMD";
	}

	@Override
	public Reward clone() {
		return new ConsoleCmdReward(getCmd());
	}
	@Override
	public String getTextReward() {
		return null;
	}

}
