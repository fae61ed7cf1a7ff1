package me.solroro.supersign.reward.group;

import me.solroro.supersign.reward.Reward;

import org.bukkit.entity.Player;

/**
 * Base class for rewards whose only state is a permission group. Its check passes, so a subclass
 * without a check of its own is always available.
 */
public abstract class GroupReward extends Reward {

	private String group;

	public GroupReward(String group) {
		setGroup(group);
	}

	@Override
	public boolean check(Player player) {
		return true;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

}
