/*
 * Reward that grants its stored permission node to the player through the plugin's permissions
 * handler. Its check always passes, updateFromString replaces the node, and clone copies only the
 * node string.
 */
package me.solroro.supersign.reward.permission;

import me.solroro.supersign.SuperSign;
import me.solroro.supersign.reward.Reward;
import me.solroro.supersign.util.ChatUtil;

import org.bukkit.entity.Player;

public class AddPermissionReward extends PermissionReward {

	
	public AddPermissionReward(String permission) {
		super(permission);
	}
	
	@Override
	public void execute(Player player) {
		SuperSign.getInstance().getPermissions().playerAdd(player, getPermission());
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
		return "ADDPERMISSION";
	}
	
	@Override
	public Reward clone() {
		return new AddPermissionReward(getPermission());
	}

	/**
	 * Describes the reward with the REWARD_PERMISSION_ADD text, e.g. permission "kit.vip" yields
	 * "You get kit.vip" once colours are applied.
	 */
	@Override
	public String getTextReward() {
		return ChatUtil.getFormatted(ChatUtil.CMessage.REWARD_PERMISSION_ADD,"permission::"+getPermission());
	}

}
