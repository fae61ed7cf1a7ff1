package me.solroro.supersign.config;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

import org.bukkit.plugin.java.JavaPlugin;

public class MessageConfiguration extends Configuration {

    /**
     * Maps each message key to its text. It is rebuilt on every load.
     */
    private HashMap<String, String> values = new HashMap<>();

    public MessageConfiguration(JavaPlugin plugin) {
        super(plugin, plugin.getDataFolder() + File.separator, "messages", true, true);
    }

    /**
     * To load values from configuration what can be used.
     */
    @Override
    public void load() {
        // Clearing first drops keys removed from the file. Top-level keys whose value is not a
        // string are skipped.
        values.clear();
        Set<String> val = config.getConfigurationSection("").getKeys(false);
        for (String msg : val) {
            if (config.getString(msg) != null) {
                values.put(msg, config.getString(msg));
            }
        }
    }

    /**
     * @return The nodes and values of the messages.yml file
     */
    public HashMap<String, String> getValues() {
        // Returns the live map, which the next load clears and refills.
        return values;
    }

}
