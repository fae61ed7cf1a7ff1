// Stand-in for the Bukkit API's ConfigurationSection, not the real thing.
package org.bukkit.configuration;

import java.util.Set;

public interface ConfigurationSection {

	Set<String> getKeys(boolean deep);
}
