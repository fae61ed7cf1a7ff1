/*
 * Requirement that passes when Bukkit reports that the player holds the stored permission node;
 * the node is kept as text loaded under HASPERMISSION, cloned by passing the same string, and
 * named in the error message.
 */
package me.solroro.supersign.required.permission;

import me.solroro.supersign.required.Required;
import me.solroro.supersign.util.ChatUtil;

import org.bukkit.entity.Player;

public class HasPermissionRequired extends PermissionRequired {

	public HasPermissionRequired(String permission) {
		this.setPermission(permission);
	}
	@Override
	public boolean check(Player player) {
		// The result comes only from Bukkit's permission lookup on the stored node string.
		return player.hasPermission(getPermission());
	}

	@Override
	public void updateFromString(String txt) {
		this.setPermission(txt);
	}

	@Override
	public String getPrefixYML() {
		return "HASPERMISSION";
	}

	@Override
	public Required clone() {
		return new HasPermissionRequired(getPermission());
	}

	@Override
	public String getError() {
		return ChatUtil.getFormatted(ChatUtil.CMessage.REQUIRED_MUST_HAVE_PERMISSION, "permission::"+getPermission());
	}

	

}
