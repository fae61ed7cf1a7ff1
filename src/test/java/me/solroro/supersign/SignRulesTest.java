/*
 * Tests binding a sign by chat and what signs.yml keeps when signs, the blocks they hang on or
 * whole worlds go away or are reloaded. Each test starts a plugin in its own temporary folder and
 * drives it through Host.run. It then checks Steve's messages, the public chat output, the world's
 * blocks, the sign map and the saved entries.
 */
package me.solroro.supersign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import me.solroro.supersign.manager.UsingChatManager;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandinPlayer;

/**
 * Binding by chat, and what happens to signs.yml when signs and the blocks they hang on go.
 */
class SignRulesTest {

	@TempDir
	Path temp;

	@Test
	void anUnknownNameBindsNothingAndEndsTheWait() throws Exception {
		// Box names match case-sensitively, so "Example" binds nothing. The wait also ends, so the
		// second name goes to public chat instead of binding.
		Host host = new Host(temp).run("join Steve ssign.create", "sign Steve 0 65 0 post [SSIGN]", "chat Steve Example", "chat Steve example");
		assertEquals("\u00a76[CSIGN]  \u00a7cBox 'Example' not found", host.messages("Steve").get(1));
		assertFalse(host.server.getOutput().contains("<Steve> Example"));
		assertTrue(host.server.getOutput().contains("<Steve> example"));
		assertNull(host.sign(0, 65, 0));
	}

	@Test
	void aLateNameGoesToPublicChat() throws Exception {
		Host host = new Host(temp).run("join Steve ssign.create", "sign Steve 0 65 0 post [SSIGN]");
		StandinPlayer steve = host.server.getPlayer("Steve");
		UsingChat chat = UsingChatManager.getInstance().getUsingChat(steve);
		// Worked number: the start is moved back by 30 × 1000 + 1 = 30001 ms, one millisecond past
		// the limit, so the next chat is late.
		UsingChatManager.getInstance().addPlayer(steve, new UsingChat(steve, chat.getStartTime() - UsingChat.MAX_TIME * 1000L - 1, chat.getBlock()));
		host.run("chat Steve example");
		assertEquals("\u00a76[CSIGN]  \u00a7cIt's been too long, try again", host.last("Steve"));
		assertTrue(host.server.getOutput().contains("<Steve> example"));
		assertNull(host.sign(0, 65, 0));
	}

	@Test
	void withoutPreventionTheAttachedBlockBreaksAndTheEntryGoes() throws Exception {
		Host host = new Host(temp, "config.yml", "prevent-attached-block-break: false\n").run("join Steve ssign.create",
				"block 0 64 0 stone", "sign Steve 0 65 0 post [SSIGN]", "chat Steve example",
				"block 5 65 0 stone", "sign Steve 5 65 1 wall [SSIGN]", "chat Steve example",
				"break Steve 0 64 0");
		// With prevention off, breaking the stone under the post removes the post's entry. The
		// wall sign at 5 65 1, which hangs on 5 65 0, keeps its entry.
		assertEquals(Material.AIR, host.type(0, 64, 0));
		assertEquals(Collections.singletonList("5|65|1|example"), host.savedSigns("world"));
		assertNull(host.sign(0, 65, 0));
		// Breaking the wall sign's block then removes the last entry.
		host.run("break Steve 5 65 0");
		assertEquals(Material.AIR, host.type(5, 65, 0));
		assertTrue(host.savedSigns("world").isEmpty());
		assertNull(host.sign(5, 65, 1));
	}

	@Test
	void withPreventionAProtectedSignKeepsItsEntry() throws Exception {
		Host host = new Host(temp).run("join Steve ssign.create ssign.reload", "block 5 65 0 stone",
				"sign Steve 0 65 0 post [SSIGN]", "chat Steve example", "sign Steve 5 65 1 wall [SSIGN]", "chat Steve example",
				"break Steve 0 64 0", "break Steve 5 65 0", "sign Steve 9 65 9 post [SSIGN]", "chat Steve example", "cmd Steve ssignreload");
		// Prevention is on by default, so the wall sign's block survives. All three entries
		// survive the reload in the order they were bound, and the first sign still works
		// afterwards.
		assertEquals(Material.STONE, host.type(5, 65, 0));
		assertEquals(Arrays.asList("0|65|0|example", "5|65|1|example", "9|65|9|example"), host.savedSigns("world"));
		host.run("right Steve 0 65 0");
		assertEquals("\u00a7aHere is your diamond, Steve!", host.last("Steve"));
	}

	@Test
	void signsOfAWorldThatIsNotLoadedStayInTheFile() throws Exception {
		Host host = new Host(temp).bound("example", "ssign.reload");
		// A nether entry is added for a world the server has not loaded.
		host.write("signs.yml", "nether:\n- 1|65|1|example\nworld:\n- 0|65|0|example\n");
		host.run("cmd Steve ssignreload", "sign Steve 9 65 9 post [SSIGN]", "chat Steve example", "right Steve 0 65 0");
		assertEquals("\u00a7aHere is your diamond, Steve!", host.last("Steve"));
		// The reload, and the save that binding a new sign triggers, keep the unloaded world's
		// entry. The loaded world's sign keeps working.
		assertEquals(Arrays.asList("1|65|1|example"), host.savedSigns("nether"));
	}

	@Test
	void aRemovedSignStaysRemovedAfterReload() throws Exception {
		Host host = new Host(temp).bound("example", "ssign.break", "ssign.reload").run("sneak Steve true", "left Steve 0 65 0", "sneak Steve false", "sign Steve 0 65 0 post plain", "cmd Steve ssignreload", "right Steve 0 65 0");
		// The reload message is still last, so the right click on the plain sign written in the
		// removed sign's place said and gave nothing.
		assertEquals("\u00a7ePlugin reloaded!", host.last("Steve"));
		assertFalse(host.server.getPlayer("Steve").getInventory().containsAtLeast(new ItemStack(Material.DIAMOND), 1));
		assertNull(host.sign(0, 65, 0));
	}
}
