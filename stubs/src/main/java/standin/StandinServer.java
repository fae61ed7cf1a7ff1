// Stand-in for a Minecraft server with Vault, not the real thing.
package standin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * One world named "world", the players who joined, one plugin, and Vault's economy and
 * permissions registered before the plugin is enabled. Everything it prints is kept in order.
 */
public class StandinServer implements Server, PluginManager, ServicesManager, BukkitScheduler {

	private final StandinWorld world = new StandinWorld("world");
	private final Map<String, StandinPlayer> players = new LinkedHashMap<>();
	private final Map<Class<?>, RegisteredServiceProvider<?>> services = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<String> output = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private final StandinEconomy economy = new StandinEconomy();
	private final StandinPermission permission = new StandinPermission();
	private JavaPlugin plugin;

	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		@Override
		public void sendMessage(String message) {
			print("[to CONSOLE] " + message);
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	};

	public StandinServer() {
		Bukkit.setServer(this);
		register(Economy.class, economy, null, ServicePriority.Normal);
		register(Permission.class, permission, null, ServicePriority.Normal);
	}

	/**
	 * Reads plugin.yml through loader, makes the data folder pluginsFolder/NAME, creates the main
	 * class and enables it.
	 */
	public JavaPlugin enable(ClassLoader loader, File pluginsFolder) throws Exception {
		PluginDescriptionFile description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		for (String name : description.getCommands().keySet()) {
			commands.put(name, new PluginCommand(name));
		}
		plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		File dataFolder = new File(pluginsFolder, description.getName());
		dataFolder.mkdirs();
		plugin.init(this, description, dataFolder);
		plugin.onEnable();
		return plugin;
	}

	public void disable() {
		plugin.onDisable();
	}

	public StandinPlayer join(String name, String... nodes) {
		StandinPlayer player = new StandinPlayer(this, name, world.getBlockAt(0, 64, 0).getLocation());
		player.getNodes().addAll(Arrays.asList(nodes));
		players.put(name, player);
		return player;
	}

	/**
	 * @return the player of that name, or null
	 */
	public StandinPlayer getPlayer(String name) {
		return players.get(name);
	}

	public StandinEconomy getEconomy() {
		return economy;
	}

	public StandinPermission getPermission() {
		return permission;
	}

	public void print(String line) {
		output.add(line);
		System.out.println(line);
	}

	public List<String> getOutput() {
		return output;
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public ServicesManager getServicesManager() {
		return this;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return this;
	}

	@Override
	public BukkitTask runTask(Plugin plugin, Runnable task) {
		// Bukkit runs a task on the next tick by itself, but here it waits until tick() is called.
		tasks.add(task);
		return new BukkitTask() {};
	}

	/**
	 * One tick: runs the tasks that were waiting for the main thread.
	 */
	public void tick() {
		List<Runnable> due = new ArrayList<>(tasks);
		tasks.clear();
		due.forEach(Runnable::run);
	}

	@Override
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	/**
	 * Runs the plugin command named by the line's first word, with the other words as arguments.
	 */
	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
		PluginCommand command = commands.get(label.toLowerCase());
		// Only the commands named in plugin.yml are known, without their aliases, and an unknown
		// one is printed to the output instead of being sent to the sender as Bukkit does.
		if (command == null) {
			print("[server] unknown command");
			return false;
		}
		return command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	@Override
	public Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	@Override
	public String getBukkitVersion() {
		return "1.12.2-R0.1-SNAPSHOT";
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	@Override
	public void callEvent(Event event) {
		// Handlers run in the order they were registered, ignoring their priority and
		// ignoreCancelled, which Bukkit honours.
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						getLogger().log(Level.SEVERE, "Could not pass " + event.getClass().getSimpleName() + " to " + listener.getClass().getName(),
								e.getCause() != null ? e.getCause() : e);
					}
				}
			}
		}
	}

	@Override
	public <T> void register(Class<T> service, T provider, Plugin plugin, ServicePriority priority) {
		// The plugin and the priority are ignored, and a later provider replaces the earlier one,
		// whereas Bukkit keeps every provider and returns the one with the highest priority.
		services.put(service, new RegisteredServiceProvider<>(provider));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return (RegisteredServiceProvider<T>) services.get(service);
	}
}
