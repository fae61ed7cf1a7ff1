package me.solroro.supersign;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.solroro.supersign.manager.MapSign;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;

import standin.Main;
import standin.StandinServer;

/**
 * The plugin as the stand-in server loads and enables it from the class path, with its data folder
 * in a temporary folder, driven by the stand-in's typed actions.
 */
public class Host {

	public final StandinServer server = new StandinServer();
	public final File folder;

	/**
	 * @param files file name and content pairs, written to the data folder before the start
	 */
	public Host(Path temp, String... files) throws Exception {
		folder = temp.resolve("SuperSign").toFile();
		folder.mkdirs();
		for (int i = 0; i < files.length; i += 2) {
			write(files[i], files[i + 1]);
		}
		server.enable(getClass().getClassLoader(), temp.toFile());
	}

	public Host run(String... lines) throws Exception {
		for (String line : lines) {
			Main.run(server, line);
		}
		return this;
	}

	/**
	 * Steve joins with ssign.create and the nodes, writes a sign at 0 65 0 and binds it to the box.
	 */
	public Host bound(String box, String... nodes) throws Exception {
		return run("join Steve ssign.create " + String.join(" ", nodes), "sign Steve 0 65 0 post [SSIGN]", "chat Steve " + box);
	}

	public void write(String file, String text) throws Exception {
		Files.write(new File(folder, file).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	public List<String> messages(String player) {
		return server.getPlayer(player).getMessages();
	}

	public String last(String player) {
		List<String> messages = messages(player);
		return messages.get(messages.size() - 1);
	}

	public Material type(int x, int y, int z) {
		return server.getWorld("world").getBlockAt(x, y, z).getType();
	}

	public CustomSign sign(int x, int y, int z) {
		return MapSign.getInstance().getSignAtLocation(server.getWorld("world").getBlockAt(x, y, z).getLocation());
	}

	/**
	 * @return the "x|y|z|box" entries that signs.yml holds for the given world
	 */
	public List<String> savedSigns(String world) {
		return YamlConfiguration.loadConfiguration(new File(folder, "signs.yml")).getStringList(world);
	}
}
