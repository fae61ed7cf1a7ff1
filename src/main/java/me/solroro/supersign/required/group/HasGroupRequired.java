/*
 * Requirement that passes only when the player's groups contain the stored group; the groups are
 * fetched from the plugin's permissions service on every check, the group name loads from YML
 * under HASGROUP, and the error message names it.
 */
package me.solroro.supersign.required.group;

import me.solroro.supersign.SuperSign;
import me.solroro.supersign.required.Required;
import me.solroro.supersign.util.ChatUtil;

import org.apache.commons.lang3.ArrayUtils;
import org.bukkit.entity.Player;

public class HasGroupRequired extends GroupRequired{

	public HasGroupRequired(String group) {
		super(group);
	}

	@Override
	public boolean check(Player player) {
		// ArrayUtils.contains compares entries with equals, so the match is case-sensitive: the
		// group "VIP" does not match "vip".
		return ArrayUtils.contains(SuperSign.getInstance().getPermissions().getPlayerGroups(player), this.getGroup());
	}

	@Override
	public void updateFromString(String txt) {
		setGroup(txt);
	}

	@Override
	public String getPrefixYML() {
		return "HASGROUP";
	}

	@Override
	public Required clone() {
		return new HasGroupRequired(getGroup());
	}

	@Override
	public String getError() {
		return ChatUtil.getFormatted(ChatUtil.CMessage.REQUIRED_MUST_BE_IN_GROUP, "group::"+getGroup());
	}

	

	

}
