/*
 * Abstract base for permission-node requirements; it holds the node string, which subclasses set
 * through the setter because no constructor takes it.
 */
package me.solroro.supersign.required.permission;

import me.solroro.supersign.required.Required;

import org.bukkit.entity.Player;

public abstract class PermissionRequired extends Required {

	private String permission;
	
	
	@Override
	public abstract boolean check(Player player);

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}


}
