// Stand-in for a player's inventory, not the real thing.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * 36 storage slots, then boots, leggings, chestplate and helmet.
 */
public class StandinInventory implements PlayerInventory {

	public static final int STORAGE = 36;
	private final ItemStack[] slots = new ItemStack[STORAGE + 4];

	/**
	 * Fills stacks similar to each item first, then empty slots, each up to the item's max stack size.
	 */
	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int pass = 0; pass < 2; pass++) {
				for (int s = 0; s < STORAGE && amount > 0; s++) {
					if (pass == 0 ? items[i].isSimilar(slots[s]) : slots[s] == null) {
						if (slots[s] == null) {
							slots[s] = items[i].clone();
							slots[s].setAmount(0);
						}
						int moved = Math.max(0, Math.min(amount, items[i].getMaxStackSize() - slots[s].getAmount()));
						slots[s].setAmount(slots[s].getAmount() + moved);
						amount -= moved;
					}
				}
			}
			putLeft(left, i, items[i], amount);
		}
		return left;
	}

	@Override
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int s = 0; s < STORAGE && amount > 0; s++) {
				if (items[i].isSimilar(slots[s])) {
					int taken = Math.min(amount, slots[s].getAmount());
					slots[s].setAmount(slots[s].getAmount() - taken);
					amount -= taken;
					if (slots[s].getAmount() == 0) {
						slots[s] = null;
					}
				}
			}
			putLeft(left, i, items[i], amount);
		}
		return left;
	}

	/**
	 * As the API's addItem and removeItem tell: what is left is the given stack itself, its amount
	 * set to what did not fit or was not found.
	 */
	private static void putLeft(HashMap<Integer, ItemStack> left, int index, ItemStack item, int amount) {
		if (amount > 0) {
			item.setAmount(amount);
			left.put(index, item);
		}
	}

	@Override
	public void setItem(int index, ItemStack item) {
		slots[index] = item;
	}

	@Override
	public boolean containsAtLeast(ItemStack item, int amount) {
		int found = 0;
		for (int s = 0; s < STORAGE; s++) {
			if (item.isSimilar(slots[s])) {
				found += slots[s].getAmount();
			}
		}
		return found >= amount;
	}

	@Override
	public ItemStack[] getContents() {
		return slots.clone();
	}

	@Override
	public ItemStack[] getStorageContents() {
		return Arrays.copyOf(slots, STORAGE);
	}

	@Override
	public void clear() {
		Arrays.fill(slots, null);
	}

	@Override
	public void setBoots(ItemStack boots) {
		slots[STORAGE] = boots;
	}

	@Override
	public void setLeggings(ItemStack leggings) {
		slots[STORAGE + 1] = leggings;
	}

	@Override
	public void setChestplate(ItemStack chestplate) {
		slots[STORAGE + 2] = chestplate;
	}

	@Override
	public void setHelmet(ItemStack helmet) {
		slots[STORAGE + 3] = helmet;
	}
}
