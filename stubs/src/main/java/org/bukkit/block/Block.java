// Stand-in for the Bukkit API's Block, not the real thing.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public interface Block {

	Material getType();

	void setType(Material type);

	Location getLocation();

	Block getRelative(BlockFace face);

	/**
	 * Turns the block to air.
	 */
	boolean breakNaturally();
}
