/*
 * Turns the boxes file into BoxOperations objects and registers them in BoxManagers. Each
 * top-level key names a box, and the box's info-text setting, required list and rewards list are
 * read from under that key. Every line is matched by prefix against a fixed set of blank
 * templates. A matching template is cloned, and the clone, not the template, parses the rest of
 * the line. Loading clears all registered boxes first, so a box removed from the file disappears
 * after the next load.
 */
package me.solroro.supersign.config;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.solroro.supersign.BoxOperations;
import me.solroro.supersign.manager.BoxManagers;
import me.solroro.supersign.required.Required;
import me.solroro.supersign.required.economy.HasMoneyRequired;
import me.solroro.supersign.required.group.HasGroupRequired;
import me.solroro.supersign.required.group.HasNotGroupRequired;
import me.solroro.supersign.required.item.HasItemStackRequired;
import me.solroro.supersign.required.permission.HasNotPermissionRequired;
import me.solroro.supersign.required.permission.HasPermissionRequired;
import me.solroro.supersign.reward.Reward;
import me.solroro.supersign.reward.cmd.ConsoleCmdReward;
import me.solroro.supersign.reward.cmd.PlayerCmdReward;
import me.solroro.supersign.reward.economy.AddMoneyReward;
import me.solroro.supersign.reward.economy.RemoveMoneyReward;
import me.solroro.supersign.reward.group.GroupAdd;
import me.solroro.supersign.reward.group.GroupRemove;
import me.solroro.supersign.reward.inventory.ClearInventoryReward;
import me.solroro.supersign.reward.item.AddItemReward;
import me.solroro.supersign.reward.item.RemoveItemReward;
import me.solroro.supersign.reward.item.SetItemReward;
import me.solroro.supersign.reward.item.armor.SetBootsItemReward;
import me.solroro.supersign.reward.item.armor.SetChestplateItemReward;
import me.solroro.supersign.reward.item.armor.SetHelmetItemReward;
import me.solroro.supersign.reward.item.armor.SetLeggingsItemReward;
import me.solroro.supersign.reward.location.TeleportLocationReward;
import me.solroro.supersign.reward.message.BroadcastMessageReward;
import me.solroro.supersign.reward.message.SendMessageReward;
import me.solroro.supersign.reward.permission.AddPermissionReward;
import me.solroro.supersign.reward.permission.RemovePermissionReward;

import org.bukkit.plugin.java.JavaPlugin;

public class BoxConfiguration extends Configuration {

    /**
     * These templates are built with null or zero arguments, and only their prefixes and clone
     * methods are used during loading.
     */
    private final Set<Reward> usedRewards = new HashSet<>();
    private final Set<Required> usedRequired = new HashSet<>();

    public BoxConfiguration(JavaPlugin plugin) {
        super(plugin, plugin.getDataFolder() + File.separator, "boxes", true, true);
        usedRewards.add(new AddItemReward(null));
        usedRewards.add(new SetItemReward(null,0));
        usedRewards.add(new RemoveItemReward(null));
        usedRewards.add(new GroupAdd(null));
        usedRewards.add(new GroupRemove(null));
        usedRewards.add(new SendMessageReward(null));
        usedRewards.add(new BroadcastMessageReward(null));
        usedRewards.add(new AddPermissionReward(null));
        usedRewards.add(new RemovePermissionReward(null));
        usedRewards.add(new AddMoneyReward(0.0));
        usedRewards.add(new RemoveMoneyReward(0.0));
        usedRewards.add(new ConsoleCmdReward(null));
        usedRewards.add(new PlayerCmdReward(null));
        usedRewards.add(new ClearInventoryReward());
        usedRewards.add(new SetHelmetItemReward(null));
        usedRewards.add(new SetChestplateItemReward(null));
        usedRewards.add(new SetLeggingsItemReward(null));
        usedRewards.add(new SetBootsItemReward(null));
        usedRewards.add(new TeleportLocationReward(null));

        usedRequired.add(new HasGroupRequired(null));
        usedRequired.add(new HasNotGroupRequired(null));
        usedRequired.add(new HasPermissionRequired(null));
        usedRequired.add(new HasNotPermissionRequired(null));
        usedRequired.add(new HasItemStackRequired(null));
        usedRequired.add(new HasMoneyRequired(0.0));

    }

    @Override
    public void load() {
        // Starting from an empty registry makes each load reflect only the current file; existing
        // CustomSign objects keep the BoxOperations they were given until signs are loaded again.
        BoxManagers.getInstance().clear();
        Set<String> val = config.getConfigurationSection("").getKeys(false);
        for(String box : val) {
            BoxOperations boxo = new BoxOperations(box);
            String infoText = config.getString(box + ".info-text");
            // Without an info-text key, the box keeps the constructor defaults: no custom text,
            // with the generated list shown.
            if(infoText != null) {
                // For example, info-text false hides all info, true shows the generated
                // requirement list, and any other text is shown as given with the generated list
                // turned off.
                if(infoText.equalsIgnoreCase("false")) {
                    boxo.setShowDefault(false);
                    boxo.setInfoText(null);
                }else if(infoText.equalsIgnoreCase("true")) {
                    boxo.setShowDefault(true);
                    boxo.setInfoText(null);
                }else {
                    boxo.setShowDefault(false);
                    boxo.setInfoText(infoText);
                }
            }
            // Lines are processed in file order, so requirements are checked and rewards applied
            // in the order they appear.
            List<String> required = config.getStringList(box + ".required");
            List<String> rewards = config.getStringList(box + ".rewards");
            for(String req : required) {
                // Every template whose prefix the line starts with adds its own requirement, and a
                // line that matches no template is skipped without notice.
                for(Required re : usedRequired) {
                    // A requirement needs an argument, so a line no longer than its prefix is
                    // ignored.
                    if(req.startsWith(re.getPrefixYML()) && req.length() >= (re.getPrefixYML() + " ").length()) {
                        // Skips the prefix plus one separator character.
                        String txt = req.substring((re.getPrefixYML() + " ").length());
                        Required newRequired = re.clone();
                        // For a five-character prefix the line is cut at index 6, so the separator
                        // is dropped and only the argument text reaches updateFromString.
                        newRequired.updateFromString(txt);
                        boxo.addRequired(newRequired);
                    }
                }
            }
            for(String reward : rewards) {
                for(Reward rr : usedRewards) {
                    // Unlike a requirement line, a reward line exactly equal to its prefix is
                    // still added, as a clone that keeps its template defaults.
                    if (reward.startsWith(rr.getPrefixYML())) {
                        Reward newReward = rr.clone();
                        // rewards without arguments are added as they are
                        if (reward.length() >= ((rr.getPrefixYML() + " ").length())) {
                            String txt = reward.substring((rr.getPrefixYML() + " ").length());
                            newReward.updateFromString(txt);
                        }
                        boxo.addReward(newReward);
                    }
                }
            }
            // The box is registered under its YAML key, which is the name that sign entries give
            // in their fourth field.
            BoxManagers.getInstance().addBox(box, boxo);

        }
    }
}
