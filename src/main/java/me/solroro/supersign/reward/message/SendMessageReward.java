/*
 * Reward that sends its stored message only to the triggering player, formatted through ChatUtil
 * with %player% set to the name and %playername% to the display name, or the name if that is null.
 * Its check always passes and its YML prefix is MESSAGE.
 */
package me.solroro.supersign.reward.message;

import me.solroro.supersign.reward.Reward;
import me.solroro.supersign.util.ChatUtil;

import org.bukkit.entity.Player;

public class SendMessageReward extends MessageReward {

	
	public SendMessageReward(String unformattedMessage) {
		super(unformattedMessage);
	}
	
	@Override
	public void execute(Player player) {
		ChatUtil.sendFormatted(player,getUnformattedMessage(),"player::"+player.getName(),"playername::"+(player.getDisplayName()!=null?player.getDisplayName():player.getName()));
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
		return "MESSAGE";
	}
	
	@Override
	public Reward clone() {
		return new SendMessageReward(getUnformattedMessage());
	}

	@Override
	public String getTextReward() {
		return null;
	}

}
