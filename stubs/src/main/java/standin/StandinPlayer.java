// Stand-in for an online Minecraft player, not the real thing.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;

/**
 * Holds exactly the permission nodes given to it: no op, no wildcards.
 */
public class StandinPlayer implements Player {

	private final StandinServer server;
	private final String name;
	private final StandinInventory inventory = new StandinInventory();
	private final Set<String> nodes = new LinkedHashSet<>();
	private final List<String> messages = new ArrayList<>();
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean sneaking;

	public StandinPlayer(StandinServer server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		server.print("[to " + name + "] " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public boolean hasPermission(String node) {
		return nodes.contains(node);
	}

	public Set<String> getNodes() {
		return nodes;
	}

	/**
	 * This is always true here, whereas Bukkit's answers false once the player has logged out.
	 */
	@Override
	public boolean isOnline() {
		return true;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * The body is empty here, whereas Bukkit resends the inventory to the client.
	 */
	@Override
	public void updateInventory() {
	}

	@Override
	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}
}
