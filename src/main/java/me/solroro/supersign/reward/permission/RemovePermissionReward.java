/*
 * Reward that takes its stored permission node away from the player through the plugin's
 * permissions handler, mirroring AddPermissionReward. Its check always passes, clone copies only
 * the node, and its text description is null.
 */
package me.solroro.supersign.reward.permission;

import me.solroro.supersign.SuperSign;
import me.solroro.supersign.reward.Reward;

import org.bukkit.entity.Player;

public class RemovePermissionReward extends PermissionReward {

	
	public RemovePermissionReward(String permission) {
		super(permission);
	}
	

	@Override
	public void execute(Player player) {
		SuperSign.getInstance().getPermissions().playerRemove(player, getPermission());
	}
	@Override
	public boolean check(Player player) {
		return true;
	}
	@Override
	public void updateFromString(String txt) {
		setPermission(txt);
	}
	@Override
	public String getPrefixYML() {
		return "REMOVEPERMISSION";
	}
	
	@Override
	public Reward clone() {
		return new RemovePermissionReward(getPermission());
	}


	@Override
	public String getTextReward() {
		return null;
	}

}
