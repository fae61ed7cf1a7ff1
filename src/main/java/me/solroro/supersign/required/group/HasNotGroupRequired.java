/*
 * Inverse of the group-membership requirement: it passes only when the stored group is missing
 * from the player's groups returned by the permissions service, and it loads the group name from
 * YML under HASNOTGROUP.
 */
package me.solroro.supersign.required.group;

import me.solroro.supersign.SuperSign;
import me.solroro.supersign.required.Required;
import me.solroro.supersign.util.ChatUtil;

import org.apache.commons.lang3.ArrayUtils;
import org.bukkit.entity.Player;

public class HasNotGroupRequired extends GroupRequired {

	public HasNotGroupRequired(String group) {
		super(group);
	}

	@Override
	public boolean check(Player player) {
		// The same case-sensitive contains test, negated, so a player whose group array is empty
		// passes.
		return !ArrayUtils.contains(SuperSign.getInstance().getPermissions().getPlayerGroups(player), this.getGroup());
	}

	
	@Override
	public void updateFromString(String txt) {
		setGroup(txt);
	}

	@Override
	public String getPrefixYML() {
		return "HASNOTGROUP";
	}

	@Override
	public Required clone() {
		return new HasNotGroupRequired(getGroup());
	}

	@Override
	public String getError() {
		return ChatUtil.getFormatted(ChatUtil.CMessage.REQUIRED_MUST_NOT_BE_IN_GROUP, "group::"+getGroup());
	}

}
