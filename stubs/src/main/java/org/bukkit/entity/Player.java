// Stand-in for the Bukkit API's Player, not the real thing.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender, OfflinePlayer {

	String getDisplayName();

	PlayerInventory getInventory();

	void updateInventory();

	boolean isSneaking();

	GameMode getGameMode();

	Location getLocation();

	boolean teleport(Location location);
}
