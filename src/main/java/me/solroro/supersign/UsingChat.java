package me.solroro.supersign;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * A player who wrote a box sign and has yet to name its box in chat.
 */
public class UsingChat {

    /**
     * Seconds the player has to write the box name.
     */
    public static final int MAX_TIME = 30;

    private final Player player;
    private final long startTime;
    private final Block block;

    public UsingChat(Player player, long startTime, Block block) {
        this.player = player;
        this.startTime = startTime;
        this.block = block;
    }

    public long getStartTime() {
        return startTime;
    }

    public Block getBlock() {
        return block;
    }

}
