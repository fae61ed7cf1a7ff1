// Stand-in for the Bukkit API's OfflinePlayer, not the real thing.
package org.bukkit;

public interface OfflinePlayer {

	boolean isOnline();

	String getName();
}
