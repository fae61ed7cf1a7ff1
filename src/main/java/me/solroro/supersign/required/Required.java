package me.solroro.supersign.required;

import me.solroro.supersign.util.ChatUtil;

import org.bukkit.entity.Player;

/**
 * Base for a condition a player must meet to use a sign. Subclasses supply the check, the YML
 * prefix, the parsing and the error text.
 */
public abstract class Required {

	/**
	 * Check the Player, needed for the Sign usage.
	 * @param player player using the sign
	 * @return true if the player meets the requirement
	 */
	public abstract boolean check(Player player);

	/**
	 * Update Data from file.
	 * @param txt value read from the file
	 */
	public abstract void updateFromString(String txt);

	/**
	 * Get the prefix in the YML
	 * @return Prefix in the YML file
	 */
	public abstract String getPrefixYML();

	/**
	 * Clone the required
	 * @return clone
	 */
	@Override
	public abstract Required clone();

	/**
	 * Get the error messages
	 * @return error message
	 */
	public String getError() {
		// Generic message for any subclass that does not override getError.
		return ChatUtil.getFormatted(ChatUtil.CMessage.ERROR_UNKNOW);
	}
	
	
}
