package me.solroro.supersign.reward.location;

import me.solroro.supersign.reward.Reward;

import org.bukkit.Location;

/**
 * Base class for rewards whose only state is a location.
 */
public abstract class LocationReward extends Reward {

	private Location location;

	public LocationReward(Location location) {
		setLocation(location);
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

}
