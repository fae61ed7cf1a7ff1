// Stand-in for the Bukkit API's ServicesManager, not the real thing.
package org.bukkit.plugin;

public interface ServicesManager {

	<T> void register(Class<T> service, T provider, Plugin plugin, ServicePriority priority);

	/**
	 * @return the registration for the service, or null when none is registered
	 */
	<T> RegisteredServiceProvider<T> getRegistration(Class<T> service);
}
