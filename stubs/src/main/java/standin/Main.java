// Stand-in for a Minecraft server's console and players, not the real thing.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * java -jar standin-server.jar PLUGIN.jar: enables the plugin with its data folder under
 * plugins/, runs one action a line from standard input, and disables it at the end of input.
 */
public class Main {

	public static void main(String[] args) throws Exception {
		StandinServer server = new StandinServer();
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Main.class.getClassLoader());
		server.enable(loader, new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.trim().isEmpty()) {
				try {
					run(server, line.trim());
				} catch (Exception e) {
					server.print("[server] cannot run '" + line.trim() + "': " + e);
				}
			}
		}
		server.disable();
	}

	/**
	 * @return the text after the first n words of the line
	 */
	private static String rest(String line, int n) {
		String[] parts = line.split(" +", n + 1);
		return parts.length > n ? parts[n] : "";
	}

	private static StandinPlayer player(StandinServer server, String name) {
		StandinPlayer player = server.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name);
		}
		return player;
	}

	private static Block block(StandinServer server, String[] w, int from) {
		return server.getWorld("world").getBlockAt(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]));
	}

	public static void run(StandinServer server, String line) throws InterruptedException {
		String[] w = line.split(" +");
		switch (w[0]) {
		case "join":
			server.join(w[1], Arrays.copyOfRange(w, 2, w.length));
			break;
		case "mode":
			player(server, w[1]).setGameMode(GameMode.valueOf(w[2].toUpperCase()));
			break;
		case "sneak":
			player(server, w[1]).setSneaking(Boolean.parseBoolean(w[2]));
			break;
		case "block":
			block(server, w, 1).setType(Material.valueOf(w[4].toUpperCase()));
			break;
		case "sign": {
			Block block = block(server, w, 2);
			block.setType(w[5].equals("wall") ? Material.WALL_SIGN : Material.SIGN_POST);
			String[] lines = Arrays.copyOf(rest(line, 6).split("\\|", -1), 4);
			for (int i = 0; i < lines.length; i++) {
				lines[i] = lines[i] == null ? "" : lines[i];
			}
			SignChangeEvent event = new SignChangeEvent(block, player(server, w[1]), lines);
			server.callEvent(event);
			if (!event.isCancelled()) {
				server.print("[sign " + w[2] + " " + w[3] + " " + w[4] + "] " + String.join("|", event.getLines()));
			}
			break;
		}
		case "chat": {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player(server, w[1]), rest(line, 2));
			// as on a server, chat events come on a thread of their own
			Thread thread = new Thread(() -> server.callEvent(event));
			thread.start();
			// A server's main thread does not wait for chat; joining here makes every handler
			// finish before the message is printed and the next action runs.
			thread.join();
			if (!event.isCancelled()) {
				server.print("<" + w[1] + "> " + event.getMessage());
			}
			break;
		}
		case "left":
		case "right":
			server.callEvent(new PlayerInteractEvent(player(server, w[1]), w[0].equals("left") ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK, block(server, w, 2)));
			break;
		case "break": {
			BlockBreakEvent event = new BlockBreakEvent(block(server, w, 2), player(server, w[1]));
			server.callEvent(event);
			if (!event.isCancelled()) {
				// Only turns the block to air; on a server a player's break can also drop items
				// and experience.
				event.getBlock().setType(Material.AIR);
			}
			break;
		}
		case "explode": {
			// the blast takes every block that is not air within one block of the point
			int cx = Integer.parseInt(w[1]), cy = Integer.parseInt(w[2]), cz = Integer.parseInt(w[3]);
			// A real explosion rolls chances and spares blast-resistant blocks; this one does
			// neither, so every block type in range goes.
			List<Block> blocks = new ArrayList<>();
			for (int x = cx - 1; x <= cx + 1; x++) {
				for (int y = cy - 1; y <= cy + 1; y++) {
					for (int z = cz - 1; z <= cz + 1; z++) {
						Block block = server.getWorld("world").getBlockAt(x, y, z);
						if (block.getType() != Material.AIR) {
							blocks.add(block);
						}
					}
				}
			}
			EntityExplodeEvent event = new EntityExplodeEvent(blocks);
			server.callEvent(event);
			if (!event.isCancelled()) {
				for (Block block : event.blockList()) {
					block.setType(Material.AIR);
				}
			}
			break;
		}
		case "cmd": {
			CommandSender sender = w[1].equals("console") ? server.getConsoleSender() : player(server, w[1]);
			server.dispatchCommand(sender, rest(line, 2));
			break;
		}
		case "give":
			player(server, w[1]).getInventory().addItem(new ItemStack(Material.valueOf(w[2].toUpperCase()), Integer.parseInt(w[3])));
			break;
		case "money":
			server.getEconomy().setBalance(player(server, w[1]).getName(), Double.parseDouble(w[2]));
			break;
		case "groups":
			server.getPermission().addGroups(Arrays.copyOfRange(w, 1, w.length));
			break;
		case "group":
			server.getPermission().playerAddGroup(player(server, w[1]), w[2]);
			break;
		case "wait":
			Thread.sleep((long) (Double.parseDouble(w[1]) * 1000));
			break;
		case "inv": {
			StandinPlayer player = player(server, w[1]);
			ItemStack[] contents = player.getInventory().getContents();
			String[] armour = { "boots", "leggings", "chestplate", "helmet" };
			for (int i = 0; i < contents.length; i++) {
				if (contents[i] != null) {
					server.print("[inv " + w[1] + "] " + (i < StandinInventory.STORAGE ? "slot " + i : armour[i - StandinInventory.STORAGE]) + ": " + contents[i]);
				}
			}
			server.print("[inv " + w[1] + "] at " + player.getLocation() + ", balance " + server.getEconomy().getBalance(w[1])
					+ ", groups " + Arrays.toString(server.getPermission().getPlayerGroups(player)) + ", nodes " + player.getNodes());
			break;
		}
		case "show":
			server.print("[block " + w[1] + " " + w[2] + " " + w[3] + "] " + block(server, w, 1).getType());
			break;
		default:
			server.print("[server] unknown action " + w[0]);
		}
		server.tick();
	}
}
