// Stand-in for the Bukkit API's ItemMeta, not the real thing.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta {

	boolean hasDisplayName();

	/**
	 * @return the display name, or null when none is set
	 */
	String getDisplayName();

	void setDisplayName(String name);

	void setLore(List<String> lore);
}
