// Stand-in for the Bukkit API's EntityExplodeEvent, not the real thing.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EntityExplodeEvent extends Event implements Cancellable {

	private final List<Block> blocks;
	private boolean cancelled;

	public EntityExplodeEvent(List<Block> blocks) {
		this.blocks = blocks;
	}

	/**
	 * @return the blocks the explosion takes
	 */
	public List<Block> blockList() {
		return blocks;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
