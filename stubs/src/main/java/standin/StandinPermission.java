// Stand-in for a permissions plugin behind Vault, not the real thing.
package standin;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.entity.Player;

/**
 * Known groups and each player's groups, in memory; a player's own nodes are the stand-in
 * player's, so hasPermission sees what is added here.
 */
public class StandinPermission extends Permission {

	private final Set<String> groups = new LinkedHashSet<>();
	private final Map<String, Set<String>> members = new HashMap<>();

	public void addGroups(String... names) {
		for (String name : names) {
			groups.add(name);
		}
	}

	private Set<String> groupsOf(Player player) {
		return members.computeIfAbsent(player.getName(), name -> new LinkedHashSet<>());
	}

	@Override
	public String[] getGroups() {
		return groups.toArray(new String[0]);
	}

	@Override
	public String[] getPlayerGroups(Player player) {
		return groupsOf(player).toArray(new String[0]);
	}

	@Override
	public boolean playerAddGroup(Player player, String group) {
		return groupsOf(player).add(group);
	}

	@Override
	public boolean playerRemoveGroup(Player player, String group) {
		return groupsOf(player).remove(group);
	}

	@Override
	public boolean playerAdd(Player player, String permission) {
		return ((StandinPlayer) player).getNodes().add(permission);
	}

	@Override
	public boolean playerRemove(Player player, String permission) {
		return ((StandinPlayer) player).getNodes().remove(permission);
	}
}
