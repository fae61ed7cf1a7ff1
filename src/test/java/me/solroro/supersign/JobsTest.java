/*
 * Tests each user-facing behaviour of the plugin on the bundled default files, each in its own
 * temporary data folder. Steve usually joins with the needed permission nodes, writes a sign
 * marked [SSIGN] and names the bundled example box in chat. Clicks, breaks, explosions and
 * commands then go through Host.run. Results are read from Steve's messages, the server output,
 * the world's blocks, the sign map and signs.yml.
 */
package me.solroro.supersign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import me.solroro.supersign.manager.BoxManagers;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * One test for each job of the plugin, on the bundled default files.
 */
class JobsTest {

	@TempDir
	Path temp;

	/** Steve has written a sign at 0 65 0 and bound it to the bundled example box. */
	private Host bound(String... nodes) throws Exception {
		// No files are written first, so the plugin copies its bundled defaults, and the example
		// box comes from the default boxes.yml.
		return new Host(temp).bound("example", nodes);
	}

	@Test
	void startWritesTheDefaultsAndTakesVault() throws Exception {
		Host host = new Host(temp);
		// All four files exist after the start, so each is copied when missing.
		for (String name : new String[] { "config.yml", "messages.yml", "boxes.yml", "signs.yml" }) {
			assertTrue(new File(host.folder, name).isFile(), name);
		}
		// assertSame shows the plugin keeps the very providers the server registered.
		assertSame(host.server.getEconomy(), SuperSign.getInstance().getEconomy());
		assertSame(host.server.getPermission(), SuperSign.getInstance().getPermissions());
		assertNotNull(BoxManagers.getInstance().getFromName("example"));
	}

	@Test
	void colourCodesNeedTheColourPermission() throws Exception {
		// Only Steve has ssign.color, so only his sign line turns &a into §a; Alex's sign keeps
		// the raw &aHi.
		Host host = new Host(temp).run("join Steve ssign.color", "join Alex", "sign Steve 0 65 0 post &aHi", "sign Alex 1 65 0 post &aHi");
		assertTrue(host.server.getOutput().contains("[sign 0 65 0] \u00a7aHi|||"));
		assertTrue(host.server.getOutput().contains("[sign 1 65 0] &aHi|||"));
	}

	@Test
	void aMarkedSignAsksItsWriterForABoxName() throws Exception {
		Host host = new Host(temp).run("join Steve ssign.create", "join Alex",
				"sign Steve 0 65 0 post [SSIGN]", "sign Alex 1 65 0 post [SSIGN]", "sign Steve 2 65 0 post plain");
		// Only Steve is asked for a name: Alex lacks ssign.create, and the plain sign has no
		// marker. The 30s comes from UsingChat.MAX_TIME.
		assertEquals(Collections.singletonList("\u00a76[CSIGN]  \u00a76Write in chat the box's name you want to use. \u00a7c(30s)"), host.messages("Steve"));
		assertTrue(host.messages("Alex").isEmpty());
	}

	@Test
	void theNextChatMessageBindsTheBox() throws Exception {
		Host host = new Host(temp).run("join Steve ssign.create", "sign Steve 0 65 0 post [SSIGN]", "right Steve 0 65 0", "chat Steve example");
		// The click before naming is refused. It is message 1, after the name prompt.
		assertTrue(host.messages("Steve").get(1).contains("You can't interact with this sign now"));
		assertTrue(host.last("Steve").contains("has been added to the sign"));
		assertEquals("example", host.sign(0, 65, 0).getBoxName());
		assertEquals(Collections.singletonList("0|65|0|example"), host.savedSigns("world"));
		// The name typed in chat binds the sign, is saved as x|y|z|box, and is never broadcast as
		// chat.
		assertFalse(host.server.getOutput().contains("<Steve> example"));
	}

	@Test
	void aRightClickChecksTheRequirementsThenGivesTheRewards() throws Exception {
		Host host = bound().run("right Steve 0 65 0", "right Steve 0 65 0");
		// Message 2 follows the two binding messages. The second click is refused with the error
		// naming the permission supersign.example.used.
		assertEquals("\u00a7aHere is your diamond, Steve!", host.messages("Steve").get(2));
		assertEquals("\u00a7cError: You have the permission supersign.example.used", host.last("Steve"));
		ItemStack diamond = host.server.getPlayer("Steve").getInventory().getContents()[0];
		assertEquals(Material.DIAMOND, diamond.getType());
		assertEquals(1, diamond.getAmount());
		assertEquals("\u00a7bExample diamond", diamond.getItemMeta().getDisplayName());
	}

	@Test
	void aSneakingRightClickShowsTheInfoText() throws Exception {
		Host host = bound().run("sneak Steve true", "right Steve 0 65 0");
		assertEquals("\u00a7eOne diamond for each player, Steve", host.last("Steve"));
		// Slot 0 is still empty, so the sneaking click shows the info text and gives no reward.
		assertNull(host.server.getPlayer("Steve").getInventory().getContents()[0]);
	}

	@Test
	void aLeftClickInCreativeTellsTheBox() throws Exception {
		Host host = bound("ssign.info").run("left Steve 0 65 0", "mode Steve creative", "left Steve 0 65 0");
		// Three messages are two from binding plus one, so the survival left click said nothing
		// and only the creative one named the box.
		assertEquals(3, host.messages("Steve").size());
		assertEquals("\u00a76[CSIGN]  \u00a7eThis sign's box is: \u00a76example", host.last("Steve"));
	}

	@Test
	void aSneakingLeftClickRemovesTheSign() throws Exception {
		Host host = bound("ssign.break").run("sneak Steve true", "left Steve 0 65 0");
		assertTrue(host.last("Steve").contains("You have broken the sign"));
		// The sneaking left click removes the block, the map entry and the file entry together.
		assertEquals(Material.AIR, host.type(0, 65, 0));
		assertNull(host.sign(0, 65, 0));
		assertTrue(host.savedSigns("world").isEmpty());
	}

	@Test
	void boxSignsAndTheBlockUnderThemResistBreakingAndExplosions() throws Exception {
		// Breaking the sign or the stone under it is refused, and the nearby explosion leaves
		// both. The saved entry is still there.
		Host host = bound().run("block 0 64 0 stone", "break Steve 0 65 0", "break Steve 0 64 0", "explode 0 65 1");
		assertEquals(Material.SIGN_POST, host.type(0, 65, 0));
		assertEquals(Material.STONE, host.type(0, 64, 0));
		assertEquals(Collections.singletonList("0|65|0|example"), host.savedSigns("world"));
		// An explosion away from any sign still destroys an ordinary block.
		host.run("block 0 65 5 stone", "explode 0 65 5");
		assertEquals(Material.AIR, host.type(0, 65, 5));
	}

	@Test
	void theReloadCommandRereadsTheFiles() throws Exception {
		Host host = new Host(temp).run("join Steve ssign.reload", "join Alex");
		host.write("boxes.yml", "added:\n  rewards:\n  - MESSAGE hi\n");
		// Alex lacks ssign.reload, so he gets no reply and the old example box stays loaded.
		host.run("cmd Alex ssignreload");
		assertTrue(host.messages("Alex").isEmpty());
		assertNotNull(BoxManagers.getInstance().getFromName("example"));
		host.run("cmd Steve ssignreload");
		assertEquals(Collections.singletonList("\u00a7ePlugin reloaded!"), host.messages("Steve"));
		// After Steve's reload, boxes.yml is read again: example is gone and added exists.
		assertNull(BoxManagers.getInstance().getFromName("example"));
		assertNotNull(BoxManagers.getInstance().getFromName("added"));
	}

	@Test
	void settingsChangeTheMarkerAndTheMessages() throws Exception {
		Host host = new Host(temp, "config.yml", "sign-first-line: '[BOX]'\n", "messages.yml", "SIGN_CHOOSE_BOX: '<prefix>name it in %time%s'\nPREFIX: '&1P'\n")
				.run("join Steve ssign.create", "sign Steve 0 65 0 post [SSIGN]", "sign Steve 1 65 0 post [BOX]");
		// Only one message appears, so [SSIGN] no longer marks a sign. It shows the custom text,
		// with %time% as 30 and the prefix &1P turned into §1P.
		assertEquals(Arrays.asList("\u00a71Pname it in 30s"), host.messages("Steve"));
	}
}
