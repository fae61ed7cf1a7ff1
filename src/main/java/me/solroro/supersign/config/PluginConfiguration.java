/*
 * Copies values from the main config file into the ConfigData enum, whose constants hold each
 * setting together with its built-in default.
 */
package me.solroro.supersign.config;

import java.io.File;
import java.util.Set;

import me.solroro.supersign.config.data.Data;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginConfiguration extends Configuration {

    public enum ConfigData {
        PREVENT_ATTACHED_BLOCK_BREAK(new Data<Boolean>(true)),
        SIGN_FIRST_LINE(new Data<String>("[SSIGN]"));

        private Data<?> data;

        ConfigData(Data data) {
            this.data = data;
        }

        public Data getData() {
            return data;
        }

    }

    public PluginConfiguration(JavaPlugin plugin) {
        super(plugin, plugin.getDataFolder() + File.separator, "config", true, true);
    }

    @Override
    public void load() {
        Set<String> nodes = config.getConfigurationSection("").getKeys(false);
        for(String node : nodes) {
            try {
                // A key such as prevent-attached-block-break becomes PREVENT_ATTACHED_BLOCK_BREAK;
                // valueOf throws for an unknown key, and that key is skipped.
                ConfigData dat = ConfigData.valueOf(node.toUpperCase().replace("-","_"));
                // The raw YAML value is stored without a type check, and because enum constants
                // last for the whole run, a key later removed from the file keeps its last loaded
                // value.
                dat.getData().setValue(config.get(node));
            }catch(IllegalArgumentException e) {
                //if user add a new data so it's maybe not existing, then do nothing.
                continue;
            }
        }
    }


}
