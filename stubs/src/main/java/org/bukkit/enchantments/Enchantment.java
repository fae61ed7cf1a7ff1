// Stand-in for the Bukkit API's Enchantment (two of them), not the real thing.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public abstract class Enchantment {

	private static final Map<String, Enchantment> BY_NAME = new HashMap<>();

	public static final Enchantment DURABILITY = new Enchantment("DURABILITY") {};
	public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL") {};

	private final String name;

	protected Enchantment(String name) {
		this.name = name;
		BY_NAME.put(name, this);
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the enchantment of that name, or null
	 */
	public static Enchantment getByName(String name) {
		return BY_NAME.get(name);
	}
}
