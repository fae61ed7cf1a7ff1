// Stand-in for the Bukkit API's PluginDescriptionFile, not the real thing.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * What plugin.yml says: the plugin's name, its main class and its commands.
 */
public final class PluginDescriptionFile {

	private final Map<String, Object> values;

	public PluginDescriptionFile(InputStream stream) {
		values = new Yaml().load(stream);
	}

	public String getName() {
		return (String) values.get("name");
	}

	public String getMain() {
		return (String) values.get("main");
	}

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		Object commands = values.get("commands");
		return commands == null ? Collections.<String, Map<String, Object>>emptyMap() : (Map<String, Map<String, Object>>) commands;
	}
}
