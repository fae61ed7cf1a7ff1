// Stand-in for the Bukkit API's PluginCommand, not the real thing.
package org.bukkit.command;

/**
 * A command declared in plugin.yml; it runs its executor, when one is set.
 */
public final class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		return executor != null && executor.onCommand(sender, this, commandLabel, args);
	}
}
