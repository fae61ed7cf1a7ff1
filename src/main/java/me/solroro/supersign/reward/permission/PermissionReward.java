package me.solroro.supersign.reward.permission;

import me.solroro.supersign.reward.Reward;

/**
 * Base class for rewards whose only state is a permission node.
 */
public abstract class PermissionReward extends Reward {

	private String permission;

	public PermissionReward(String permission) {
		setPermission(permission);
	}

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

}
