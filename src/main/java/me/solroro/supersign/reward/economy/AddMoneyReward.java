/*
 * Reward that deposits the stored amount into the player's account through the plugin's economy
 * service; its check always passes, the amount loads from YML under ADDMONEY, and the reward text
 * reports it.
 */
package me.solroro.supersign.reward.economy;

import me.solroro.supersign.SuperSign;
import me.solroro.supersign.reward.Reward;
import me.solroro.supersign.util.ChatUtil;

import org.bukkit.entity.Player;

public class AddMoneyReward extends MoneyReward {

	public AddMoneyReward(double money) {
		super(money);
	}

	@Override
	public void execute(Player player) {
		SuperSign.getInstance().getEconomy().depositPlayer(player, getMoney());	
	}

	@Override
	public boolean check(Player player) {
		return true;
	}

	@Override
	public void updateFromString(String txt) {
		// Parsed as an int and then widened to double, so "10" stores 10.0, while "2.5" throws
		// NumberFormatException.
		setMoney(Integer.parseInt(txt));
		
	}

	@Override
	public String getPrefixYML() {
		return "ADDMONEY";
	}

	@Override
	public Reward clone() {
		return new AddMoneyReward(getMoney());
	}
	@Override
	public String getTextReward() {
		return ChatUtil.getFormatted(ChatUtil.CMessage.REWARD_MONEY_ADD, "money::"+getMoney());
	}

}
