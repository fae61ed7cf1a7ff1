/*
 * Removes the player from a permission group when the reward runs, but only if the player is
 * currently in that group; otherwise nothing happens. The text form is just the group name.
 * getTextReward returns null, so this reward has no display text.
 */
package me.solroro.supersign.reward.group;

import me.solroro.supersign.SuperSign;
import me.solroro.supersign.reward.Reward;

import org.apache.commons.lang3.ArrayUtils;
import org.bukkit.entity.Player;

public class GroupRemove extends GroupReward {

	public GroupRemove(String group) {
		super(group);
	}

	@Override
	public void execute(Player player) {
		if (ArrayUtils.contains(SuperSign.getInstance().getPermissions().getPlayerGroups(player), getGroup())) {
			SuperSign.getInstance().getPermissions().playerRemoveGroup(player, getGroup());
		}
	}

	@Override
	public void updateFromString(String txt) {
		setGroup(txt);
	}

	@Override
	public String getPrefixYML() {
		return "REMOVEGROUP";
	}

	@Override
	public Reward clone() {
		return new GroupRemove(getGroup());
	}

	@Override
	public String getTextReward() {
		return null;
	}

}
