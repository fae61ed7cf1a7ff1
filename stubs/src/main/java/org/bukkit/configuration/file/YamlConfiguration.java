// Stand-in for the Bukkit API's YamlConfiguration, not the real thing.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	@Override
	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(root, writer);
		}
	}

	/**
	 * @return the file's contents; empty when the file is missing or not valid YAML
	 */
	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
			Object data = new Yaml().load(reader);
			if (data instanceof Map) {
				config.root = (Map<String, Object>) data;
			}
		} catch (Exception e) {
			// Unlike Bukkit, which passes over a missing file silently, this stub logs every
			// failure, a missing file included.
			Logger.getLogger("Minecraft").log(Level.SEVERE, "Cannot load " + file, e);
		}
		return config;
	}
}
