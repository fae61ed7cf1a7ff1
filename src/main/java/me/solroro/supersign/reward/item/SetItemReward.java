package me.solroro.supersign.reward.item;

import me.solroro.supersign.reward.Reward;
import me.solroro.supersign.util.ChatUtil;
import me.solroro.supersign.util.ItemStackUtil;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SetItemReward extends ItemReward {

	private int slot;

	public SetItemReward(ItemStack item, int slot) {
		super(item);
		this.slot = slot;
	}

	@Override
	public void execute(Player player) {
		// Overwrites whatever is in that slot with a copy of the stored stack.
		player.getInventory().setItem(getSlot(), getItem().clone());
		player.updateInventory();
	}

	@Override
	public boolean check(Player player) {
		return hasAvailableSlot(player);
	}

	@Override
	public void updateFromString(String txt) {
		// Expected text is "<slot> <item text>": the slot number, one space, then the item text. A
		// non-numeric slot leaves both slot and item unchanged; a slot alone gives an AIR item.
		String[] pc = txt.split(" ");
		try {
			slot = Integer.parseInt(pc[0]);
			// The item text starts after the first space.
			setItem(ItemStackUtil.fromString(txt.substring(Math.min(txt.length(), pc[0].length() + " ".length()))));
		} catch (NumberFormatException e) {}
	}

	@Override
	public String getPrefixYML() {
		return "SETITEM";
	}

	@Override
	public Reward clone() {
		return new SetItemReward(getItem(), getSlot());
	}

	@Override
	public String getTextReward() {
		ItemMeta meta = getItem().getItemMeta();
		return ChatUtil.getFormatted(ChatUtil.CMessage.REWARD_ITEM_ADD, "amount::" + getItem().getAmount(), "itemname::" + (meta.getDisplayName() != null ? meta.getDisplayName() : getItem().getType().toString()));
	}

	/**
	 * Always true, so this reward never fails its check.
	 */
	private boolean hasAvailableSlot(Player player) {
		return true;
	}

	public int getSlot() {
		return slot;
	}
}
