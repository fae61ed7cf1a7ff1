/*
 * Teleports the player to a stored location, keeping the player's current facing unless the
 * location's text gave a yaw and pitch. The hasYaw flag is set while parsing and decides this in
 * execute.
 */
package me.solroro.supersign.reward.location;

import me.solroro.supersign.reward.Reward;
import me.solroro.supersign.util.LocationUtil;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class TeleportLocationReward extends LocationReward {

	private boolean hasYaw = false;

	public TeleportLocationReward(Location location) {
		super(location);
	}

	@Override
	public void execute(Player player) {
		// Works on a copy, so overwriting the yaw and pitch never alters the stored location.
		Location l = getLocation().clone();
		// keep the player's own view direction when the location has no yaw/pitch
		if (!hasYaw) {
			l.setYaw(player.getLocation().getYaw());
			l.setPitch(player.getLocation().getPitch());
		}
		player.teleport(l);
	}

	@Override
	public boolean check(Player player) {
		return true;
	}

	@Override
	public void updateFromString(String txt) {
		// Only the word count decides the flag: four space-separated words leave it false, while
		// five or more set it.
		hasYaw = txt.split(" ").length > 4;
		setLocation(LocationUtil.fromString(txt));
	}

	@Override
	public String getPrefixYML() {
		return "TELEPORT";
	}

	@Override
	public Reward clone() {
		TeleportLocationReward reward = new TeleportLocationReward(getLocation());
		// The constructor leaves hasYaw false, so it is copied by hand.
		reward.hasYaw = hasYaw;
		return reward;
	}

	@Override
	public String getTextReward() {
		return null;
	}
}
