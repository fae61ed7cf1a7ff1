/*
 * Gives the player a copy of the stored item stack, with check first estimating whether the
 * inventory can hold it. Check reads the inventory through the plugin's version-specific contents
 * accessor. The constructor stores an inventory-space message as the error. The text form is
 * parsed by ItemStackUtil, and the display text uses the item's display name, or its material type
 * when there is none.
 */
package me.solroro.supersign.reward.item;

import me.solroro.supersign.SuperSign;
import me.solroro.supersign.reward.Reward;
import me.solroro.supersign.util.ChatUtil;
import me.solroro.supersign.util.ItemStackUtil;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AddItemReward extends ItemReward {

	public AddItemReward(ItemStack item) {
		super(item);
		setError("Non hai spazio nell'inventario");
	}

	@Override
	public void execute(Player player) {
		// A copy is added, so the stack handed to the inventory is never the stored one.
		player.getInventory().addItem(getItem().clone());
		player.updateInventory();
	}

	@Override
	public boolean check(Player player) {
		return hasAvailableSlot(player);
	}

	@Override
	public void updateFromString(String txt) {
		setItem(ItemStackUtil.fromString(txt));
	}

	@Override
	public String getPrefixYML() {
		return "ADDITEM";
	}

	@Override
	public Reward clone() {
		return new AddItemReward(getItem());
	}

	@Override
	public String getTextReward() {
		ItemMeta meta = getItem().getItemMeta();
		return ChatUtil.getFormatted(ChatUtil.CMessage.REWARD_ITEM_ADD, "amount::" + getItem().getAmount(), "itemname::" + (meta.getDisplayName() != null ? meta.getDisplayName() : getItem().getType().toString()));
	}

	private boolean hasAvailableSlot(Player player) {
		Inventory i = player.getInventory();
		ItemStack stack = null;
		ItemStack[] storage = SuperSign.getInstance().getVersion().getInventory().getInventoryContents(i);
		// number of empty slots needed, rounded up so a partial stack still needs a slot
		int emptySlots = 0, toFill = 0, slotsNeeded = (getItem().getAmount() + getItem().getMaxStackSize() - 1) / getItem().getMaxStackSize();
		for (int c = 0; c < storage.length; c++) {
			stack = storage[c];
			// Null entries count as empty slots, and each similar stack adds the room left below
			// its own maximum.
			if (stack == null) {
				emptySlots++;
			} else if (stack.isSimilar(getItem())) {
				toFill += (stack.getMaxStackSize() - stack.getAmount());
			}
		}
		// Empty slots and partial-stack room are checked separately, not added together. For
		// example, 70 items with a maximum stack of 64 need 2 empty slots, so 1 empty slot plus 10
		// free in partial stacks fails.
		if (emptySlots < slotsNeeded && toFill < getItem().getAmount()) {
			return false;
		}
		return true;
	}
}
