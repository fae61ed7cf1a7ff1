// Stand-in for the Bukkit API's Server, not the real thing.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Declares only part of Bukkit's Server; other Server calls will not compile here.
 */
public interface Server {

	Collection<? extends Player> getOnlinePlayers();

	PluginManager getPluginManager();

	ServicesManager getServicesManager();

	BukkitScheduler getScheduler();

	World getWorld(String name);

	boolean dispatchCommand(CommandSender sender, String commandLine);

	ConsoleCommandSender getConsoleSender();

	PluginCommand getPluginCommand(String name);

	Logger getLogger();

	String getBukkitVersion();
}
