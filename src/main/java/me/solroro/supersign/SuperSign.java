/*
 * Starts the plugin. On enable it stores itself for static access, chooses version-dependent
 * inventory handling from the Bukkit version string, takes the Vault economy and permission
 * providers from the services manager, and loads the YML configurations. It then registers the
 * sign listener and the reload command. Other classes reach the configurations, the providers and
 * the version through getInstance() and the getters, which return null until onEnable has run.
 */
package me.solroro.supersign;

import me.solroro.supersign.cmd.ReloadCMD;
import me.solroro.supersign.config.BoxConfiguration;
import me.solroro.supersign.config.MessageConfiguration;
import me.solroro.supersign.config.PluginConfiguration;
import me.solroro.supersign.config.SignConfiguration;
import me.solroro.supersign.listener.SignPlace;
import me.solroro.supersign.util.ChatUtil;
import me.solroro.supersign.version.Version;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SuperSign extends JavaPlugin {

    /**
     * Set by onEnable and read through getInstance(); it stays null before the plugin is enabled.
     */
    private static SuperSign instance;

    private BoxConfiguration boxConfiguration;
    private SignConfiguration signConfiguration;
    private PluginConfiguration pluginConfiguration;
    private Economy economy;
    private Permission permissions;
    private Version version;

    public static SuperSign getInstance() {
        return instance;
    }

    /**
     * Messages load first, since every message is read through them. Boxes load before signs,
     * because sign loading looks up boxes by name.
     */
    @Override
    public void onEnable() {
        instance = this;
        version = new Version(Bukkit.getBukkitVersion());
        // Needs a registered Economy provider. getRegistration returns null when there is none,
        // and the getProvider call then throws, so enabling fails; the Permission line below works
        // the same way.
        economy = getServer().getServicesManager().getRegistration(Economy.class).getProvider();
        permissions = getServer().getServicesManager().getRegistration(Permission.class).getProvider();
        // The message configuration is held statically by ChatUtil, and the next line loads it
        // through that same static reference.
        ChatUtil.setConfig(new MessageConfiguration(this));
        ChatUtil.getConfig().load();
        boxConfiguration = new BoxConfiguration(this);
        boxConfiguration.load();
        signConfiguration = new SignConfiguration(this);
        signConfiguration.load();
        pluginConfiguration = new PluginConfiguration(this);
        pluginConfiguration.load();
        getServer().getPluginManager().registerEvents(new SignPlace(this), this);
        getCommand("ssignreload").setExecutor(new ReloadCMD());
    }

    public BoxConfiguration getBoxConfiguration() {
        return boxConfiguration;
    }

    public SignConfiguration getSignConfiguration() {
        return signConfiguration;
    }

    public PluginConfiguration getPluginConfiguration() {
        return pluginConfiguration;
    }

    public Economy getEconomy() {
        return economy;
    }

    public Permission getPermissions() {
        return permissions;
    }

    public Version getVersion() {
        return version;
    }

}
