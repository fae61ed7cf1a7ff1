/*
 * Reward that withdraws the stored amount from the player's account through the plugin's economy
 * service; its own check always passes, the YML key is REMOVEMONEY, and it returns no reward text.
 */
package me.solroro.supersign.reward.economy;

import me.solroro.supersign.SuperSign;
import me.solroro.supersign.reward.Reward;

import org.bukkit.entity.Player;

public class RemoveMoneyReward extends MoneyReward {

	public RemoveMoneyReward(double money) {
		super(money);
	}

	@Override
	public void execute(Player player) {
		SuperSign.getInstance().getEconomy().withdrawPlayer(player, getMoney());	
	}

	@Override
	public boolean check(Player player) {
		return true;
	}

	@Override
	public void updateFromString(String txt) {
		// Parsed as an int and widened to double: "10" becomes 10.0, while a decimal such as "2.5"
		// throws NumberFormatException.
		setMoney(Integer.parseInt(txt));
		
	}

	@Override
	public String getPrefixYML() {
		return "REMOVEMONEY";
	}

	@Override
	public Reward clone() {
		return new RemoveMoneyReward(getMoney());
	}
	@Override
	public String getTextReward() {
		return null;
	}

}
