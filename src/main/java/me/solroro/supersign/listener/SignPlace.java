/*
 * Turns placed signs into box reward signs. A sign whose first line contains the configured marker
 * records the player and block in UsingChatManager, and the player's next chat message names the
 * box. onChat then registers a CustomSign in MapSign and appends a LocationUtil entry of location
 * and box name to the world's list in the sign configuration. Click, break and explosion handlers
 * then use, protect or remove registered signs, deleting the same entry string from MapSign and
 * the saved list.
 */
package me.solroro.supersign.listener;

import java.util.List;

import me.solroro.supersign.BoxOperations;
import me.solroro.supersign.CustomSign;
import me.solroro.supersign.SuperSign;
import me.solroro.supersign.UsingChat;
import me.solroro.supersign.config.PluginConfiguration.ConfigData;
import me.solroro.supersign.manager.BoxManagers;
import me.solroro.supersign.manager.MapSign;
import me.solroro.supersign.manager.UsingChatManager;
import me.solroro.supersign.util.ChatUtil;
import me.solroro.supersign.util.ChatUtil.CMessage;
import me.solroro.supersign.util.LocationUtil;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignPlace implements Listener{
	
	
	
	public static final BlockFace[] BLOCK_FACES = {BlockFace.NORTH, BlockFace.EAST, BlockFace.SOUTH, BlockFace.WEST};
	private SuperSign plugin;
	public SignPlace(SuperSign plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlace(SignChangeEvent e) {
		
		String[] lines = e.getLines();
		
		// Colour codes are translated on every sign for holders of ssign.color, whether or not it
		// becomes a box sign.
		if (e.getPlayer().hasPermission("ssign.color")) {
			for (int i =0;i < lines.length;i++) {
					e.setLine(i, ChatUtil.color(lines[i]));
			}
		}
		
		// The marker may appear anywhere in the first line; permission is checked only after it,
		// so ordinary signs never reach the box flow.
		if (! lines[0].contains((String) ConfigData.SIGN_FIRST_LINE.getData().getValue())) {
			return;
		}
		
		if (! e.getPlayer().hasPermission("ssign.create")) {
			return;
		}
		
		UsingChat chat = new UsingChat(e.getPlayer(), System.currentTimeMillis(), e.getBlock());
		// Removing first also clears the player's earlier pending sign from the by-location index;
		// otherwise onInfo would keep blocking clicks on that old sign.
		UsingChatManager.getInstance().removePlayer(e.getPlayer());
		UsingChatManager.getInstance().addPlayer(e.getPlayer(), chat);
		// MAX_TIME is in seconds, as onChat multiplies it by 1000 to compare with milliseconds.
		ChatUtil.sendFormatted(e.getPlayer(), CMessage.SIGN_CHOOSE_BOX, "time::"+UsingChat.MAX_TIME);
	}
	
	@EventHandler
	public void onInfo(PlayerInteractEvent e) {
		 
		
		if (e.getClickedBlock() == null) {
			return;
		}
		
		if ( e.getClickedBlock().getType() == Material.SIGN_POST || e.getClickedBlock().getType() == Material.WALL_SIGN) {
			
			// A sign still waiting for its box name cannot be used until the choice ends.
			if (UsingChatManager.getInstance().getUsingChat(e.getClickedBlock().getLocation()) != null) {
				e.setCancelled(true);
				ChatUtil.sendFormatted(e.getPlayer(), CMessage.SIGN_ERROR_CHOOSE_BOX);
				return;
			}
			
			
			CustomSign sign = MapSign.getInstance().getSignAtLocation(e.getClickedBlock().getLocation());
			if (sign == null) {
				return;
			}
			Action action = e.getAction();
			
			if (action == Action.LEFT_CLICK_BLOCK) {
				
				// Left clicks on a registered sign are always cancelled; only a sneaking player
				// with ssign.break removes it.
				e.setCancelled(true);
				
				if (e.getPlayer().isSneaking()) {
					
					if (e.getPlayer().hasPermission("ssign.break")) {
						ChatUtil.sendFormatted(e.getPlayer(), CMessage.SIGN_BROKEN);
						// The box name is read before removeSign, since the lookup returns null
						// afterwards and the name is needed to rebuild the stored entry.
						String name = MapSign.getInstance().getSignAtLocation(e.getClickedBlock().getLocation()).getBoxName();
						MapSign.getInstance().removeSign(e.getClickedBlock().getLocation());
						e.getClickedBlock().breakNaturally();
						FileConfiguration config = SuperSign.getInstance().getSignConfiguration().getConfig();
						List<String> list = config.getStringList(e.getClickedBlock().getLocation().getWorld().getName());
						// The entry is matched as an exact string, so it must equal the text added
						// in onChat.
						list.remove(LocationUtil.toString(e.getClickedBlock().getLocation(), name));
						config.set(e.getClickedBlock().getLocation().getWorld().getName(), list);
						SuperSign.getInstance().getSignConfiguration().save();
					}
					
				}else {
					// Info is shown only in creative mode; survival players get no message.
					if (e.getPlayer().hasPermission("ssign.info") && e.getPlayer().getGameMode() == GameMode.CREATIVE){
						if (sign.hasBox()) {
							ChatUtil.sendFormatted(e.getPlayer(), CMessage.SIGN_INFO, "boxname::"+sign.getBoxName());
						}else {
							ChatUtil.sendFormatted(e.getPlayer(), CMessage.SIGN_ERROR_NO_CHOOSEN_BOX);
						}
					}
				}
				
			} else if (action == Action.RIGHT_CLICK_BLOCK) {
				e.setCancelled(true);
				if (e.getPlayer().isSneaking()) {
					sign.showInfo(e.getPlayer());
				}else {
					if (sign.hasAllRequired(e.getPlayer())) {
						sign.giveRewards(e.getPlayer());
					}
				}
				
			}
		}
		
	
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		
		
		if (e.getBlock().getRelative(BlockFace.UP).getType() == Material.SIGN_POST) {
			
			CustomSign sign = MapSign.getInstance().getSignAtLocation(e.getBlock().getRelative(BlockFace.UP).getLocation());
			if (sign != null) {
				// When the setting is on, the whole break is cancelled; otherwise the break
				// proceeds and the sign's registration and saved entry are dropped. The value must
				// be a Boolean or the cast throws.
				if ((Boolean) ConfigData.PREVENT_ATTACHED_BLOCK_BREAK.getData().getValue()) {
					e.setCancelled(true);
					return;
				}
				FileConfiguration config = SuperSign.getInstance().getSignConfiguration().getConfig();
				List<String> list = config.getStringList(e.getBlock().getRelative(BlockFace.UP).getLocation().getWorld().getName());
				String name = MapSign.getInstance().getSignAtLocation(e.getBlock().getRelative(BlockFace.UP).getLocation()).getBoxName();
				MapSign.getInstance().removeSign(e.getBlock().getRelative(BlockFace.UP).getLocation());
				list.remove(LocationUtil.toString(e.getBlock().getRelative(BlockFace.UP).getLocation(), name));
				config.set(e.getBlock().getRelative(BlockFace.UP).getLocation().getWorld().getName(), list);
				SuperSign.getInstance().getSignConfiguration().save();
			}
		}
		
		
		// The loop stops at the first registered wall sign in north, east, south, west order, so
		// with registered signs north and east only the north one is unregistered.
		for (BlockFace face : BLOCK_FACES) {
			Block wallSign = e.getBlock().getRelative(face);
			if (wallSign.getType() == Material.WALL_SIGN) {
				CustomSign sign = MapSign.getInstance().getSignAtLocation(wallSign.getLocation());
				if (sign != null) {
					if ((Boolean) ConfigData.PREVENT_ATTACHED_BLOCK_BREAK.getData().getValue()) {
						e.setCancelled(true);
						return;
					}
					FileConfiguration config = SuperSign.getInstance().getSignConfiguration().getConfig();
					List<String> list = config.getStringList(wallSign.getLocation().getWorld().getName());
					String name = MapSign.getInstance().getSignAtLocation(wallSign.getLocation()).getBoxName();
					MapSign.getInstance().removeSign(wallSign.getLocation());
					list.remove(LocationUtil.toString(wallSign.getLocation(), name));
					config.set(wallSign.getLocation().getWorld().getName(), list);
					SuperSign.getInstance().getSignConfiguration().save();
					break;
				}
				
			}
		}
		
		// Breaking a registered sign itself is always cancelled; removal goes through the sneak
		// left click in onInfo.
		if (e.getBlock().getType() != Material.SIGN_POST && e.getBlock().getType() != Material.WALL_SIGN) {
			return;
		}
		
		CustomSign sign = MapSign.getInstance().getSignAtLocation(e.getBlock().getLocation());
		if (sign != null) {
			e.setCancelled(true);
		}
		
	}
	
	@EventHandler
	public void onBlockExplosion(EntityExplodeEvent e) {
		
		// One registered sign in the blast list cancels the whole explosion, so none of its blocks
		// are destroyed.
		for (Block block : e.blockList()) {
			if (block.getType() == Material.SIGN_POST || block.getType() == Material.WALL_SIGN) {
				CustomSign sign = MapSign.getInstance().getSignAtLocation(block.getLocation());
				if (sign != null) {
					e.setCancelled(true);
					return;
				}
				
			}
		}
		
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		UsingChat chat = UsingChatManager.getInstance().getUsingChat(e.getPlayer());
		if (chat != null) {
			// Removing the entry first means one message ends the pending choice, whether it is
			// late, unknown or valid.
			UsingChatManager.getInstance().removePlayer(e.getPlayer());
			long now = System.currentTimeMillis();
			// For example, with MAX_TIME 30 a message over 30000 ms after placement is late; it is
			// not cancelled, so it appears as normal chat.
			if (now > chat.getStartTime() + UsingChat.MAX_TIME * 1000L) {
				ChatUtil.sendFormatted(e.getPlayer(), CMessage.CHAT_TIME_OUT);
				return;
			}
			
			e.setCancelled(true);
			
			String boxName = e.getMessage();
			// Lookup is by exact name; an unknown name ends the choice and the sign stays
			// unregistered.
			BoxOperations box = BoxManagers.getInstance().getFromName(boxName);
			if (box == null) {
				ChatUtil.sendFormatted(e.getPlayer(), CMessage.BOX_ERROR_NOT_FOUND, "boxname::"+boxName);
				return;
			}
			
			// This event comes on a chat thread, so the signs and signs.yml change on the main thread.
			plugin.getServer().getScheduler().runTask(plugin, () -> {
				// The entry appended here, under the world's name, is the string the break paths
				// later remove.
				MapSign.getInstance().addSign(chat.getBlock().getLocation(), new CustomSign(box));
				ChatUtil.sendFormatted(e.getPlayer(), CMessage.BOX_ADDED_TO_SIGN, "boxname::"+boxName);
				FileConfiguration config = SuperSign.getInstance().getSignConfiguration().getConfig();
				List<String> list = config.getStringList(chat.getBlock().getLocation().getWorld().getName());
				list.add(LocationUtil.toString(chat.getBlock().getLocation(), boxName));
				config.set(chat.getBlock().getLocation().getWorld().getName(), list);
				SuperSign.getInstance().getSignConfiguration().save();
			});
		}
	}
	
	
	
	
	
	
}
