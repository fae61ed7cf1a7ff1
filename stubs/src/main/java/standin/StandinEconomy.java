// Stand-in for an economy plugin behind Vault, not the real thing.
package standin;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.OfflinePlayer;

/**
 * Balances by player name, in memory; a withdrawal larger than the balance moves nothing.
 */
public class StandinEconomy implements Economy {

	private final Map<String, Double> balances = new HashMap<>();

	public double getBalance(String name) {
		return balances.getOrDefault(name, 0.0);
	}

	public void setBalance(String name, double balance) {
		balances.put(name, balance);
	}

	@Override
	public boolean has(OfflinePlayer player, double amount) {
		return getBalance(player.getName()) >= amount;
	}

	@Override
	public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
		setBalance(player.getName(), getBalance(player.getName()) + amount);
		return new EconomyResponse(amount, getBalance(player.getName()));
	}

	@Override
	public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
		if (!has(player, amount)) {
			return new EconomyResponse(0, getBalance(player.getName()));
		}
		return depositPlayer(player, -amount);
	}

	@Override
	public String currencyNameSingular() {
		return "";
	}
}
