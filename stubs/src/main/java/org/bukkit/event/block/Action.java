// Stand-in for the Bukkit API's Action, not the real thing.
package org.bukkit.event.block;

public enum Action {
	LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK
}
