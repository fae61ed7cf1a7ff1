package me.solroro.supersign.manager;

import java.util.HashMap;

import me.solroro.supersign.UsingChat;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Tracks players who are choosing a box, indexed by player and by sign location; both maps must
 * change together. The chat thread and the main thread both use it, so each method holds the lock.
 */
public class UsingChatManager {

	
	private static UsingChatManager instance = new UsingChatManager();
	
	private UsingChatManager() {
		
	}
	
	public static UsingChatManager getInstance() {
		return instance;
	}
	
	private HashMap<Player, UsingChat> chats = new HashMap<>();
	private HashMap<Location, UsingChat> chatsByLocation = new HashMap<>();
	
	public synchronized UsingChat getUsingChat(Player player) {
		return chats.getOrDefault(player, null);
	}
	
	public synchronized UsingChat getUsingChat(Location location) {
		return chatsByLocation.getOrDefault(location, null);
	}
	
	public synchronized void addPlayer(Player player, UsingChat usingChat) {
		// Callers remove the player first, as onPlace does, or the old location entry is left
		// behind.
		chats.put(player, usingChat);
		chatsByLocation.put(usingChat.getBlock().getLocation(), usingChat);
	}
	
	public synchronized void removePlayer(Player player) {
		// A player with no session is ignored.
		if (chats.get(player) != null) {
			chatsByLocation.remove(chats.get(player).getBlock().getLocation());
			chats.remove(player);
		}
	}
}
