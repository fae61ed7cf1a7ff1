// Stand-in for the Bukkit API's ItemStack, not the real thing.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

import standin.StandinItemMeta;

public class ItemStack implements Cloneable {

	private Material type;
	private int amount;
	private short durability;
	private Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	private StandinItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	/**
	 * Enchantments live beside the meta here; Bukkit stores them in the meta, so there getItemMeta
	 * shows them.
	 */
	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/**
	 * @return a copy of the meta, empty when none is set
	 */
	public ItemMeta getItemMeta() {
		// Gives an empty meta even for air, where Bukkit gives null.
		return meta == null ? new StandinItemMeta() : meta.clone();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : ((StandinItemMeta) itemMeta).clone();
		return true;
	}

	public int getMaxStackSize() {
		return type.getMaxStackSize();
	}

	/**
	 * @return true when the two differ in nothing but the amount
	 */
	public boolean isSimilar(ItemStack other) {
		return other != null && type == other.type && durability == other.durability
				&& enchantments.equals(other.enchantments) && getItemMeta().equals(other.getItemMeta());
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount);
		copy.durability = durability;
		copy.enchantments = new LinkedHashMap<>(enchantments);
		copy.setItemMeta(meta);
		return copy;
	}

	@Override
	public String toString() {
		// Bukkit's text reads ItemStack{TYPE x N, meta} instead.
		StringBuilder text = new StringBuilder(type + " x" + amount);
		if (durability != 0) {
			text.append(" durability ").append(durability);
		}
		for (Map.Entry<Enchantment, Integer> enchantment : enchantments.entrySet()) {
			text.append(' ').append(enchantment.getKey() == null ? null : enchantment.getKey().getName()).append('=').append(enchantment.getValue());
		}
		return meta == null ? text.toString() : text + " " + meta;
	}
}
