// Stand-in for Vault's Permission, not the real thing.
package net.milkbowl.vault.permission;

import org.bukkit.entity.Player;

/**
 * Lists permission groups and grants or revokes players' groups and nodes.
 */
public abstract class Permission {

	public abstract String[] getGroups();

	public abstract String[] getPlayerGroups(Player player);

	public abstract boolean playerAddGroup(Player player, String group);

	public abstract boolean playerRemoveGroup(Player player, String group);

	public abstract boolean playerAdd(Player player, String permission);

	public abstract boolean playerRemove(Player player, String permission);
}
