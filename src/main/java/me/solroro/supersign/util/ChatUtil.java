/*
 * Formats and sends chat text: messages come from the CMessage defaults or from overrides in the
 * shared MessageConfiguration, colour placeholders are expanded, %key% arguments are filled in,
 * and & codes become colours. The static config is shared by all callers and must be set with
 * setConfig before any CMessage text is read.
 */
package me.solroro.supersign.util;

import me.solroro.supersign.config.MessageConfiguration;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatUtil {

	  private static MessageConfiguration config;

	  public static MessageConfiguration getConfig()
	  {
	    return ChatUtil.config;
	  }

	  public static void setConfig(MessageConfiguration config)
	  {
	    ChatUtil.config = config;
	  }

	  /**
	   * Each constant's name is the key looked up in the configuration; the string given here is
	   * the fallback text.
	   */
	  public enum CMessage
	  {

	    PREFIX("&6[CSIGN] "), MAIN_COLOR("&6"), SECOND_COLOR("&e"), WARN_COLOR("&c"),
	    BOX_SHOW_REQUIRED_HEADEAR("<mc>Requires:"),
	    BOX_SHOW_REQUIRED_FORMAT("<mc> - <sc>%required%"),
	    BOX_REWARDS_ERROR("<wc>Error: %error%"),
	    REWARD_MONEY_ADD("You get %money%"),
	    REWARD_GROUP_ADD("You get %group% group"),
	    REWARD_ITEM_ADD("You get %amount%x %itemname%"),
	    REWARD_PERMISSION_ADD("You get %permission%"),
	    REQUIRED_MONEY("You need %money%%currency%"),
	    REQUIRED_MUST_HAVE_PERMISSION("You don't have the permission %permission%"),
	    REQUIRED_MUST_HAVE_NOT_PERMISSION("You have the permission %permission%"),
	    REQUIRED_MUST_BE_IN_GROUP("You must be in %group% group"),
	    REQUIRED_MUST_NOT_BE_IN_GROUP("You must not be in %group% group"),
	    REQUIRED_ITEM("You need %amount%x %itemname%"),
	    ERROR_UNKNOW("Unknown"),
	    BOX_ERROR_NOT_FOUND("<prefix> <wc>Box '%boxname%' not found"),
	    BOX_ADDED_TO_SIGN("<prefix> <sc>The box '<mc>%boxname%<sc>' has been added to the sign"),
	    CHAT_TIME_OUT("<prefix> <wc>It's been too long, try again"),
	    SIGN_CHOOSE_BOX("<prefix> <mc>Write in chat the box's name you want to use. &c(%time%s)"),
	    SIGN_ERROR_CHOOSE_BOX("<prefix> <wc>You can't interact with this sign now"),
	    SIGN_ERROR_NO_CHOOSEN_BOX("<prefix> <wc>This sign doesn't have a box yet"),
	    SIGN_BROKEN("<prefix> <sc>You have broken the sign"),
	    SIGN_INFO("<prefix> <sc>This sign's box is: <mc>%boxname%"),
	    PLUGIN_RELOADED("&ePlugin reloaded!");

	    private String message;

	    CMessage(String message)
	    {
	      this.message = message;
	    }

	    public String getMessage()
	    {
	      // Reads the override stored under this constant's name, e.g. WARN_COLOR, and returns the
	      // built-in text when that key is absent.
	      return ChatUtil.getConfig().getValues().getOrDefault(name(), this.message);
	    }

	  }

	  public static String color(String val)
	  {

	    return ChatColor.translateAlternateColorCodes('&', val);

	  }


	  /**
	   * Replaces <prefix>, <mc>, <sc> and <wc> first and colours last, so & codes brought in by
	   * PREFIX or the colour constants are translated too. Example: "<wc>Error: %error%" with
	   * "error::Unknown" becomes "&cError: Unknown" and then red text.
	   */
	  public static String getFormatted(String text, String... args)
	  {
	    String val = text;
	    val = val.replace("<prefix>", CMessage.PREFIX.getMessage());
	    val = val.replace("<mc>", CMessage.MAIN_COLOR.getMessage());
	    val = val.replace("<sc>", CMessage.SECOND_COLOR.getMessage());
	    val = val.replace("<wc>", CMessage.WARN_COLOR.getMessage());
	    for (String arg : args)
	    {
	      // Each argument must contain ::; only the part after the first :: up to any next :: is
	      // used as the value.
	      String[] splt = arg.split("::");
	      val = val.replace("%" + splt[0] + "%", splt[1]);
	    }

	    return color(val);
	  }

	  public static String getFormatted(CMessage text, String... args)
	  {
	    return getFormatted(text.getMessage(), args);
	  }

	  public static void sendFormatted(Player player, String text, String... args)
	  {
	    player.sendMessage(ChatUtil.getFormatted(text, args));
	  }

	  public static void sendFormatted(CommandSender sender, CMessage text, String... args)
	  {

	    sender.sendMessage(ChatUtil.getFormatted(text.getMessage(), args));

	  }

}
