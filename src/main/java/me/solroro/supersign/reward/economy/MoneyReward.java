package me.solroro.supersign.reward.economy;

import me.solroro.supersign.reward.Reward;

/**
 * Base class for rewards that move an amount of money.
 */
public abstract class MoneyReward extends Reward {

	private double money;

	public MoneyReward(double money) {
		setMoney(money);
	}

	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		this.money = money;
	}

}
