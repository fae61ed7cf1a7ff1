// Stand-in for the Bukkit API's BukkitTask, not the real thing.
package org.bukkit.scheduler;

public interface BukkitTask {
}
