// Stand-in for the Bukkit API's ServicePriority, not the real thing.
package org.bukkit.plugin;

public enum ServicePriority {
	Lowest, Low, Normal, High, Highest
}
