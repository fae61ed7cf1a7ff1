package me.solroro.supersign.required.economy;

import me.solroro.supersign.required.Required;

/**
 * Holds the amount of money that subclasses check the player's balance against.
 */
public abstract class MoneyRequired extends Required {

	private double money;

	public MoneyRequired(double money) {
		setMoney(money);
	}

	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		this.money = money;
	}

}
