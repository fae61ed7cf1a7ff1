/*
 * Converts item stacks to and from a text form of "--Key:value" pieces. toString writes the type,
 * amount and any display name; fromString starts from AIR and applies each recognised piece in
 * turn, so keys may come in any order and a later piece overrides an earlier one.
 */
package me.solroro.supersign.util;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStackUtil {


	/**
	 * Returns null for a null item; e.g. a named stack of 3 stone gives
	 * "--Item:STONE--Amount:3--Name:" followed by the name.
	 */
	public static String toString(ItemStack item) {
		if(item==null)
			return null;
		StringBuffer val = new StringBuffer();
		
		val.append("--"+"Item"+":"+item.getType().toString());
		val.append("--"+"Amount"+":"+item.getAmount());
		if(item.hasItemMeta()) {
			ItemMeta meta = item.getItemMeta();
			if(meta.hasDisplayName()) {
				val.append("--"+"Name"+":"+meta.getDisplayName());
			}
		}
		
		return val.toString();
	}

	
	public static ItemStack fromString(String val) {
		ItemStack item = new ItemStack(Material.AIR);
		// Splitting on -- leaves an empty first piece when the text starts with --; it matches no
		// key and is ignored.
		String[] splt = val.split("--");
		for(String arg:splt) {
			
			// Drops one trailing space so pieces written as "item:stone --amount:2" still parse.
			if(!arg.isEmpty() && (arg.charAt(arg.length()-1)==' ')) {
				arg=arg.substring(0,arg.length()-1);
			}
			
			if(arg.length() >= "item:".length())
			if((arg.substring(0, "item:".length()).equalsIgnoreCase("Item:"))) {
				item.setType(Material.getMaterial(arg.substring("item:".length()).toUpperCase()));
			}
			if(arg.length() >= "amount:".length())
			if((arg.substring(0, "amount:".length()).equalsIgnoreCase("amount:"))) {
				int am = Integer.parseInt(arg.substring("amount:".length()));
				// Amounts below 1 are raised to 1, so "amount:0" yields a single item; a
				// non-numeric value throws NumberFormatException.
				if(am<1)
					am=1;
				item.setAmount(am);
				
			}
			if(arg.length() >= "durability:".length())
			if((arg.substring(0, "durability:".length()).equalsIgnoreCase("durability:"))) {
				short durability = Short.parseShort(arg.substring("durability:".length()));
				if(durability<0)
					durability=0;
				item.setDurability(durability);
			}
			if(arg.length() >= "enchantments:".length())
			if((arg.substring(0, "enchantments:".length()).equalsIgnoreCase("enchantments:"))) {//enchantmentName=level;enchantmentName=level;...
				String lines = arg.substring("enchantments:".length());
				String[] enchants = lines.split(";");
				for(String ench: enchants) {
					// Each entry needs = followed by an integer level, which is applied without
					// range checks through addUnsafeEnchantment.
					String[] opt = ench.split("=");
					item.addUnsafeEnchantment(Enchantment.getByName(opt[0].toUpperCase()), Integer.parseInt(opt[1]));
				}
				
			}
			
			
			if(arg.length() >= "name:".length())
			if((arg.substring(0, "name:".length()).equalsIgnoreCase("name:"))) {
				String name=arg.substring("name:".length());
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName(ChatUtil.color(name));
				item.setItemMeta(meta);
			}
			if(arg.length() >= "lore:".length())
			if((arg.substring(0, "lore:".length()).equalsIgnoreCase("lore:"))) {
				String row = arg.substring("lore:".length());
				// Lore lines are separated by three pipes, e.g. "lore:&aFirst|||Second" gives two
				// coloured lines.
				String[] lines =row.split("\\|\\|\\|");
				List<String> lore= new ArrayList<String>();
				for(int i = 0;i<lines.length;i++) {
					lore.add(ChatUtil.color(lines[i]));
				}
				ItemMeta meta = item.getItemMeta();
				meta.setLore(lore);
				item.setItemMeta(meta);
			}
			
		}
		return item;
	}
	
}
