/*
 * Adds the player to a permission group when the reward runs, but only if the permissions provider
 * lists that group among its known groups. For an unknown group it logs a warning naming the
 * plugin and the group, and does nothing else. The group name comes from the constructor or from
 * updateFromString, and clone copies it.
 */
package me.solroro.supersign.reward.group;

import me.solroro.supersign.SuperSign;
import me.solroro.supersign.reward.Reward;
import me.solroro.supersign.util.ChatUtil;

import org.apache.commons.lang3.ArrayUtils;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class GroupAdd extends GroupReward {

	public GroupAdd(String group) {
		super(group);
	}

	@Override
	public void execute(Player player) {
		if (ArrayUtils.contains(SuperSign.getInstance().getPermissions().getGroups(), getGroup())) {
			SuperSign.getInstance().getPermissions().playerAddGroup(player, getGroup());
		} else {
			Bukkit.getLogger().warning(String.format("[%s] Il gruppo \"%s\" non esiste", SuperSign.getInstance().getDescription().getName(), getGroup()));
		}
	}

	@Override
	public boolean check(Player player) {
		return true;
	}

	@Override
	public void updateFromString(String txt) {
		setGroup(txt);
	}

	@Override
	public String getPrefixYML() {
		return "ADDGROUP";
	}

	@Override
	public Reward clone() {
		return new GroupAdd(getGroup());
	}

	@Override
	public String getTextReward() {
		return ChatUtil.getFormatted(ChatUtil.CMessage.REWARD_GROUP_ADD, "group::" + getGroup());
	}
}
