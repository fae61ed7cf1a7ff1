// Stand-in for the Bukkit API's JavaPlugin, not the real thing.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;

	/**
	 * Called by the server that loads the plugin, before onEnable.
	 */
	public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * @return the command of that name from plugin.yml, or null
	 */
	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}

	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}

	/**
	 * @return the file bundled with the plugin, or null
	 */
	public InputStream getResource(String filename) {
		return getClass().getClassLoader().getResourceAsStream(filename);
	}

	/**
	 * Copies a bundled file into the data folder, unless it is there already and replace is false.
	 */
	public void saveResource(String resourcePath, boolean replace) {
		File out = new File(dataFolder, resourcePath);
		if (out.exists() && !replace) {
			return;
		}
		try (InputStream in = getResource(resourcePath)) {
			if (in == null) {
				throw new IllegalArgumentException("No bundled file " + resourcePath);
			}
			out.getParentFile().mkdirs();
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
