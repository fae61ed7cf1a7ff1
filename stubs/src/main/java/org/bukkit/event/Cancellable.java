// Stand-in for the Bukkit API's Cancellable, not the real thing.
package org.bukkit.event;

public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancel);
}
