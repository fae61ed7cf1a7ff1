/*
 * Rebuilds the sign map from the signs file, where each world key lists entries of the form
 * x|y|z|boxName. Boxes must already be loaded, because each entry is resolved through BoxManagers.
 * Entries whose box is gone or whose block is no longer a sign are removed from the in-memory
 * config.
 */
package me.solroro.supersign.config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.solroro.supersign.BoxOperations;
import me.solroro.supersign.CustomSign;
import me.solroro.supersign.manager.BoxManagers;
import me.solroro.supersign.manager.MapSign;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.plugin.java.JavaPlugin;

public class SignConfiguration extends Configuration {

    public SignConfiguration(JavaPlugin plugin) {
        super(plugin, plugin.getDataFolder() + File.separator, "signs", true, true);
    }

    @Override
    public void load() {
        MapSign.getInstance().getSigns().clear(); //remove all old signs that points in date
        Set<String> val = config.getConfigurationSection("").getKeys(false);
        for(String world : val) {
            List<String> list = config.getStringList(world);
            // A world that is not loaded keeps its entries and loads none of them.
            if(list == null || Bukkit.getWorld(world) == null) continue;
            List<String> toremove = new ArrayList<>();
            for(String line : list) {
                // split takes a regex, so the pipe is escaped; the entry 10|64|-5|shop gives the
                // block at 10, 64, -5 and the box named shop.
                String[] lines = line.split("\\|");
                Location loc = new Location(Bukkit.getWorld(world), Integer.parseInt(lines[0]), Integer.parseInt(lines[1]), Integer.parseInt(lines[2]));
                BoxOperations boxo = BoxManagers.getInstance().getFromName(lines[3]);
                if(boxo == null || (loc == null || (loc.getBlock().getType() != Material.SIGN_POST && loc.getBlock().getType() != Material.WALL_SIGN))) {
                    toremove.add(line);
                    continue;
                }
                CustomSign s = new CustomSign(boxo);
                MapSign.getInstance().addSign(loc, s);
            }
            list.removeAll(toremove);
            // Replaces the world's list in the loaded config, so later reads see only the entries
            // that are still valid.
            config.set(world,list);
        }
    }


}
