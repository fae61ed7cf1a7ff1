/*
 * Tests how box definitions are read and used, each on a freshly enabled plugin with its own data
 * folder. They cover which requirements the sneaking info text lists and how a failing requirement
 * or reward check stops a use. They also cover how rewards fill or empty the inventory and in
 * which order, teleport facing, item text parsing and message formatting. Most tests write a
 * boxes.yml, let box() bind Steve's sign, then drive clicks through Host.run and read Steve's
 * messages or the server's state.
 */
package me.solroro.supersign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import me.solroro.supersign.util.ChatUtil;
import me.solroro.supersign.util.ItemStackUtil;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandinPlayer;

/**
 * How boxes.yml is read, and how a box checks its requirements and gives its rewards.
 */
class BoxRulesTest {

	/**
	 * JUnit gives each test a new empty folder, so nothing written by one test reaches another.
	 */
	@TempDir
	Path temp;

	/** Steve has bound a sign at 0 65 0 to the box "box" of the given boxes.yml. */
	private Host box(String boxes, String... nodes) throws Exception {
		return new Host(temp, "boxes.yml", boxes).bound("box", nodes);
	}

	@Test
	void infoTextTrueListsEachRequirementOncePrefixesMatchedWhole() throws Exception {
		// Messages 0 and 1 come from binding the sign, so the info text is 2 to 4. The unknown
		// NOSUCHTHING line and the bare HASPERMISSION without a node add no entry, and the size of
		// 5 shows nothing follows. The capital TRUE still turns the text on.
		Host host = box("box:\n  info-text: TRUE\n  required:\n  - HASNOTPERMISSION a.b\n  - HASPERMISSION c.d\n  - NOSUCHTHING x\n  - HASPERMISSION\n")
				.run("sneak Steve true", "right Steve 0 65 0");
		assertEquals(Arrays.asList("\u00a76Requires:", "\u00a76 - \u00a7eYou have the permission a.b", "\u00a76 - \u00a7eYou don't have the permission c.d"),
				host.messages("Steve").subList(2, 5));
		assertEquals(5, host.messages("Steve").size());
	}

	@Test
	void infoTextFalseShowsNothing() throws Exception {
		// Only the two binding messages remain, so with info-text false the sneaking click sends
		// nothing.
		Host host = box("box:\n  info-text: false\n  required:\n  - HASPERMISSION c.d\n").run("sneak Steve true", "right Steve 0 65 0");
		assertEquals(2, host.messages("Steve").size());
	}

	@Test
	void theFirstFailingRequirementStopsTheUse() throws Exception {
		// HASNOTGROUP banned passes and HASGROUP vip fails. The 3 messages are two from binding
		// plus one error, so HASMONEY is never reported. Once Steve is in vip with 5 money, the
		// balance becomes 6: HASMONEY 5 takes nothing and ADDMONEY adds 1.
		Host host = box("box:\n  required:\n  - HASNOTGROUP banned\n  - HASGROUP vip\n  - HASMONEY 5\n  rewards:\n  - ADDMONEY 1\n")
				.run("right Steve 0 65 0");
		assertEquals("\u00a7cError: You must be in vip group", host.last("Steve"));
		assertEquals(3, host.messages("Steve").size());
		assertEquals(0.0, host.server.getEconomy().getBalance("Steve"));
		host.run("groups vip", "group Steve vip", "money Steve 5", "right Steve 0 65 0");
		assertEquals(6.0, host.server.getEconomy().getBalance("Steve"));
	}

	@Test
	void oneFailingRewardCheckGivesNothing() throws Exception {
		// 2304 dirt is 36 full stacks of 64, filling every storage slot. The ADDITEM check fails,
		// and ADDMONEY 3, although listed first, is not paid either.
		Host host = box("box:\n  rewards:\n  - ADDMONEY 3\n  - ADDITEM --Item:STONE--Amount:1\n").run("give Steve DIRT 2304", "right Steve 0 65 0");
		assertEquals("\u00a7cError: Non hai spazio nell'inventario", host.last("Steve"));
		assertEquals(0.0, host.server.getEconomy().getBalance("Steve"));
	}

	@Test
	void addItemCountsTheRoomInSimilarStacksButNotTheArmourSlots() throws Exception {
		// 2240 dirt fills 35 stacks, and the 10 stone land in slot 35. That stack has room for
		// exactly 54 more, so it reaches 64. The second use finds no room, because the four armour
		// slots are not counted.
		Host host = box("box:\n  rewards:\n  - ADDITEM --Item:STONE--Amount:54\n").run("give Steve DIRT 2240", "give Steve STONE 10", "right Steve 0 65 0");
		assertEquals(64, host.server.getPlayer("Steve").getInventory().getContents()[35].getAmount());
		host.run("right Steve 0 65 0");
		assertTrue(host.last("Steve").startsWith("\u00a7cError"));
	}

	@Test
	void removeItemTakesItsWholeAmountAfterAPlayerWhoHadLess() throws Exception {
		// Alex, holding only 2 stone, uses the box first. Steve's 10 stone still drop to 5, so the
		// configured amount of 5 is unchanged by the earlier use.
		Host host = box("box:\n  rewards:\n  - REMOVEITEM --Item:STONE--Amount:5\n").run("join Alex", "give Alex STONE 2", "give Steve STONE 10",
				"right Alex 0 65 0", "right Steve 0 65 0");
		assertEquals(5, host.server.getPlayer("Steve").getInventory().getContents()[0].getAmount());
	}

	@Test
	void argumentlessRewardsRunInFileOrder() throws Exception {
		// Trace: 3 diamonds go beside the dirt, then everything is cleared, the helmet is set in
		// slot 39, and the 2 stone take slot 0. Slot 1 is therefore empty.
		Host host = box("box:\n  rewards:\n  - ADDITEM --Item:DIAMOND--Amount:3\n  - CLEARINVENTORY\n  - SETHELMET --Item:DIAMOND_HELMET\n  - ADDITEM --Item:STONE--Amount:2\n")
				.run("give Steve DIRT 5", "right Steve 0 65 0");
		ItemStack[] contents = host.server.getPlayer("Steve").getInventory().getContents();
		assertEquals(Material.STONE, contents[0].getType());
		assertNull(contents[1]);
		assertEquals(Material.DIAMOND_HELMET, contents[39].getType());
	}

	@Test
	void teleportKeepsThePlayersFacingUnlessTheTextGivesIt() throws Exception {
		// The first box gives only coordinates, so Steve keeps yaw 30 and pitch 10. The box named
		// turn gives yaw 90 and pitch 45, and these replace his facing.
		Host host = box("box:\n  rewards:\n  - TELEPORT world 10 70 -5\n" + "turn:\n  rewards:\n  - TELEPORT world 1 2 3 90 45\n");
		StandinPlayer steve = host.server.getPlayer("Steve");
		steve.teleport(new Location(host.server.getWorld("world"), 0, 64, 0, 30, 10));
		host.run("right Steve 0 65 0");
		assertEquals(new Location(host.server.getWorld("world"), 10, 70, -5, 30, 10), steve.getLocation());
		host.run("sign Steve 1 65 0 post [SSIGN]", "chat Steve turn", "right Steve 1 65 0");
		assertEquals(new Location(host.server.getWorld("world"), 1, 2, 3, 90, 45), steve.getLocation());
	}

	@Test
	void itemTextReadsEachPiece() {
		// The lowercase material and enchantment names are accepted, an Amount of 0 gives 1, and &
		// codes in the name and lore become section signs. The lore splits on "|||", and the
		// trailing space after "two" is dropped.
		ItemStack item = ItemStackUtil.fromString("--Item:diamond_sword--Amount:0--Durability:-3--Enchantments:durability=3;DAMAGE_ALL=2--Name:&bBlade--Lore:&aone|||two ");
		ItemStack expected = new ItemStack(Material.DIAMOND_SWORD);
		expected.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		expected.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
		ItemMeta meta = expected.getItemMeta();
		meta.setDisplayName("\u00a7bBlade");
		meta.setLore(Arrays.asList("\u00a7aone", "two"));
		expected.setItemMeta(meta);
		assertTrue(expected.isSimilar(item));
		assertEquals(1, item.getAmount());
	}

	@Test
	void messagesFillInTagsThenPlaceholdersThenColours() throws Exception {
		// Worked example: <prefix> becomes <mc>P, then MAIN_COLOR turns it into §1P. <wc> gives
		// §c, both %a% become x, and %b% inserts &a, which becomes §a only because colours are
		// translated after placeholders.
		new Host(temp, "messages.yml", "PREFIX: '<mc>P'\nMAIN_COLOR: '&1'\n");
		assertEquals("\u00a71P\u00a7c x x \u00a7a", ChatUtil.getFormatted("<prefix><wc> %a% %a% %b%", "a::x", "b::&a"));
	}
}
