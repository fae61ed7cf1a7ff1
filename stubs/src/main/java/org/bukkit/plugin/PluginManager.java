// Stand-in for the Bukkit API's PluginManager, not the real thing.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

	void registerEvents(Listener listener, Plugin plugin);

	/**
	 * Calls each registered @EventHandler method whose one parameter accepts the event.
	 */
	void callEvent(Event event);
}
