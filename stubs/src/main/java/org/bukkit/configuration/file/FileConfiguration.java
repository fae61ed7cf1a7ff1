// Stand-in for the Bukkit API's FileConfiguration, not the real thing.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;

/**
 * A tree of nested maps read and written by dotted paths, such as "box.rewards".
 */
public abstract class FileConfiguration {

	protected Map<String, Object> root = new LinkedHashMap<>();

	/**
	 * @param path a dotted path; "" is the root
	 * @return the section at path, or null when there is none
	 */
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = path.isEmpty() ? root : get(path);
		if (!(value instanceof Map)) {
			return null;
		}
		Map<?, ?> map = (Map<?, ?>) value;
		return deep -> keys(map, "", deep);
	}

	private static Set<String> keys(Map<?, ?> map, String prefix, boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			keys.add(prefix + entry.getKey());
			if (deep && entry.getValue() instanceof Map) {
				keys.addAll(keys((Map<?, ?>) entry.getValue(), prefix + entry.getKey() + ".", true));
			}
		}
		return keys;
	}

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	/**
	 * @return the value as text, or null when it is missing or a section
	 */
	public String getString(String path) {
		Object value = get(path);
		return value == null || value instanceof Map ? null : value.toString();
	}

	/**
	 * @return a new list of the values as text, empty when the path holds no list
	 */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = get(path);
		if (value instanceof List) {
			for (Object item : (List<?>) value) {
				if (item != null) {
					list.add(item.toString());
				}
			}
		}
		return list;
	}

	/**
	 * Sets the value at path, making the sections on the way; null removes it.
	 */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.get(keys[i]);
			if (!(child instanceof Map)) {
				child = new LinkedHashMap<String, Object>();
				section.put(keys[i], child);
			}
			section = (Map<String, Object>) child;
		}
		if (value == null) {
			section.remove(keys[keys.length - 1]);
		} else {
			section.put(keys[keys.length - 1], value);
		}
	}

	public abstract void save(File file) throws IOException;
}
