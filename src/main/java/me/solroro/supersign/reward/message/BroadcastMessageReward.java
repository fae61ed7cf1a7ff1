/*
 * Reward that sends one stored message to every online player when executed, filling %player% with
 * the triggering player's name and %playername% with their display name, or their name when that
 * is null. Its check always passes, and a clone keeps the same message text.
 */
package me.solroro.supersign.reward.message;

import me.solroro.supersign.reward.Reward;
import me.solroro.supersign.util.ChatUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class BroadcastMessageReward extends MessageReward {

	
	public BroadcastMessageReward(String unformattedMessage) {
		super(unformattedMessage);
	}
	
	@Override
	public void execute(Player player) {
		for(Player pp:Bukkit.getServer().getOnlinePlayers()) {
			if(pp.isOnline()) {
				ChatUtil.sendFormatted(pp,getUnformattedMessage(),"player::"+player.getName(),"playername::"+(player.getDisplayName()!=null?player.getDisplayName():player.getName()));
			}
		}
	}
	
	@Override
	public boolean check(Player player) {
		return true;
	}

	@Override
	public void updateFromString(String txt) {
		setUnformattedMessage(txt);
	}

	@Override
	public String getPrefixYML() {
		return "BROADCAST";
	}
	
	@Override
	public Reward clone() {
		return new BroadcastMessageReward(getUnformattedMessage());
	}

	@Override
	public String getTextReward() {
		return null;
	}

}
