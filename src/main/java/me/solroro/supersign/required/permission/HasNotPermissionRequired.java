/*
 * Requirement that passes only when the player lacks the stored permission node, as decided by
 * Bukkit's hasPermission; the node is read as raw text under HASNOTPERMISSION and shown in the
 * error message.
 */
package me.solroro.supersign.required.permission;

import me.solroro.supersign.SuperSign;
import me.solroro.supersign.required.Required;
import me.solroro.supersign.util.ChatUtil;

import org.bukkit.entity.Player;

public class HasNotPermissionRequired extends PermissionRequired {

	/**
	 * The base class has no constructor that takes the node, so it is set through the inherited
	 * setter.
	 */
	public HasNotPermissionRequired(String permission) {
		this.setPermission(permission);
	}

	@Override
	public boolean check(Player player) {
		// Negates Bukkit's lookup, so any grant Bukkit resolves for the node makes this check
		// fail.
		return !player.hasPermission(getPermission());
	}

	@Override
	public void updateFromString(String txt) {
		this.setPermission(txt);
	}

	@Override
	public String getPrefixYML() {
		return "HASNOTPERMISSION";
	}

	@Override
	public Required clone() {
		return new HasNotPermissionRequired(getPermission());
	}

	@Override
	public String getError() {
		SuperSign.getInstance().getEconomy().currencyNameSingular();
		return ChatUtil.getFormatted(ChatUtil.CMessage.REQUIRED_MUST_HAVE_NOT_PERMISSION, "permission::"+getPermission());
	}
	
	
}
