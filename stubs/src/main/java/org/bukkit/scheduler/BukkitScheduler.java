// Stand-in for the Bukkit API's BukkitScheduler, not the real thing.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {

	/**
	 * Runs the task on the main thread at the next tick.
	 */
	BukkitTask runTask(Plugin plugin, Runnable task);
}
