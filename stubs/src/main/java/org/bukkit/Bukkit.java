// Stand-in for the Bukkit API's Bukkit class, not the real thing.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

/**
 * Static access to the one running server.
 */
public final class Bukkit {

	private static Server server;

	private Bukkit() {}

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return server.dispatchCommand(sender, commandLine);
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.getConsoleSender();
	}

	public static Logger getLogger() {
		return server.getLogger();
	}

	public static String getBukkitVersion() {
		return server.getBukkitVersion();
	}
}
