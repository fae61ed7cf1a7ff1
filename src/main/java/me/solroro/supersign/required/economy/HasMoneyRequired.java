/*
 * Requirement backed by the plugin's economy service: the check asks that service about the player
 * and the stored amount, the amount is loaded from YML text under the HASMONEY key, and the error
 * message fills in the amount and currency name.
 */
package me.solroro.supersign.required.economy;

import me.solroro.supersign.SuperSign;
import me.solroro.supersign.required.Required;
import me.solroro.supersign.util.ChatUtil;

import org.bukkit.entity.Player;

/**
 * Requires the player to have at least the configured amount of money.
 */
public class HasMoneyRequired extends MoneyRequired {

	public HasMoneyRequired(double money) {
		super(money);
	}

	@Override
	public boolean check(Player player) {
		// No balance is read here; the whole decision comes from the economy service's has call.
		return SuperSign.getInstance().getEconomy().has(player,getMoney());
	}

	@Override
	public void updateFromString(String txt) {
		// Text that is not a valid decimal throws NumberFormatException, and the previous amount
		// stays unchanged.
		setMoney(Double.parseDouble(txt));
	}

	@Override
	public String getPrefixYML() {
		return "HASMONEY";
	}

	@Override
	public Required clone() {
		return new HasMoneyRequired(getMoney());
	}

	@Override
	public String getError() {
		String curr = SuperSign.getInstance().getEconomy().currencyNameSingular();
		// An empty singular currency name falls back to "$". For example, amount 5.0 with no
		// currency name passes money::5.0 and currency::$ to the message.
		return ChatUtil.getFormatted(ChatUtil.CMessage.REQUIRED_MONEY, 
				"money::"+getMoney(),
				"currency::"+(curr.equalsIgnoreCase("") ? "$" : curr));
	}

	
}
