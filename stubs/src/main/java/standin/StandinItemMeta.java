// Stand-in for a server's item meta, not the real thing.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.inventory.meta.ItemMeta;

/**
 * Only the display name and lore are stored and compared, while Bukkit's item meta also holds
 * enchantments and item flags.
 */
public class StandinItemMeta implements ItemMeta, Cloneable {

	private String displayName;
	private List<String> lore;

	@Override
	public boolean hasDisplayName() {
		return displayName != null;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public StandinItemMeta clone() {
		StandinItemMeta copy = new StandinItemMeta();
		copy.displayName = displayName;
		copy.setLore(lore);
		return copy;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof StandinItemMeta && Objects.equals(displayName, ((StandinItemMeta) obj).displayName)
				&& Objects.equals(lore, ((StandinItemMeta) obj).lore);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore);
	}

	@Override
	public String toString() {
		return (displayName == null ? "" : "name " + displayName) + (lore == null ? "" : " lore " + lore);
	}
}
