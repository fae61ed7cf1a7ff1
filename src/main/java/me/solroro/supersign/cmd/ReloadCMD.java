/*
 * Handles the reload command by rereading each configuration file and rebuilding its in-memory
 * data, then confirms the reload to the sender.
 */
package me.solroro.supersign.cmd;

import me.solroro.supersign.SuperSign;
import me.solroro.supersign.util.ChatUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadCMD implements CommandExecutor{

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender.hasPermission("ssign.reload")) {
            // Boxes load before signs because sign loading looks up each box by name in
            // BoxManagers.
            SuperSign.getInstance().getBoxConfiguration().reload();
            SuperSign.getInstance().getBoxConfiguration().load();
            SuperSign.getInstance().getSignConfiguration().reload();
            SuperSign.getInstance().getSignConfiguration().load();
            SuperSign.getInstance().getPluginConfiguration().reload();
            SuperSign.getInstance().getPluginConfiguration().load();
            ChatUtil.getConfig().reload();
            ChatUtil.getConfig().load();
            ChatUtil.sendFormatted(sender, ChatUtil.CMessage.PLUGIN_RELOADED);
            return true;
        }
        // Returning true even without the permission keeps Bukkit from printing the command usage,
        // and such a sender gets no reply.
        return true;
    }

}
