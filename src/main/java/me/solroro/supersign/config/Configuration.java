package me.solroro.supersign.config;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * One YML file of the plugin. The constructor never calls load(), because subclass fields are not
 * set yet then; callers load after constructing.
 */
public abstract class Configuration {

    private final JavaPlugin plugin;
    private final File file;
    protected FileConfiguration config;

    /**
     * @param folder folder of the file, ending with a separator
     * @param name file name without ".yml"
     * @param copyDefault write the bundled default when the file is missing
     * @param readNow read the file now
     */
    public Configuration(JavaPlugin plugin, String folder, String name, boolean copyDefault, boolean readNow) {
        this.plugin = plugin;
        this.file = new File(folder + name + ".yml");
        if (copyDefault && !file.exists()) {
            plugin.saveResource(name + ".yml", false);
        }
        if (readNow) {
            reload();
        }
    }

    public FileConfiguration getConfig() {
        return config;
    }

    /**
     * Reads the file again; load() applies what was read.
     */
    public void reload() {
        config = YamlConfiguration.loadConfiguration(file);
    }

    public void save() {
        try {
            config.save(file);
        } catch (IOException e) {
            plugin.getLogger().log(Level.SEVERE, "Could not save " + file, e);
        }
    }

    public abstract void load();
}
