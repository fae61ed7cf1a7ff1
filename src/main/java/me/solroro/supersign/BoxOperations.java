/*
 * Holds one box: an ordered list of requirements, an ordered list of rewards and the text shown
 * when a player asks about it. Callers check hasAllRequired first and then call giveRewards, which
 * checks each reward again before any reward is executed. showInfoText chooses between a custom
 * text, a generated list of requirement errors, or no output.
 */
package me.solroro.supersign;

import java.util.ArrayList;
import java.util.List;

import me.solroro.supersign.required.Required;
import me.solroro.supersign.reward.Reward;
import me.solroro.supersign.util.ChatUtil;

import org.bukkit.entity.Player;

public class BoxOperations {

    private List<Required> requires;
    private List<Reward> rewards;
    private final String name;
    private String infoText;
    private boolean showDefault;

    /**
     * The given lists are stored directly, so addRequired and addReward append to the caller's own
     * lists.
     */
    public BoxOperations(String name, List<Required> requires, List<Reward> rewards, String infoText, boolean showDefault) {
        this.name = name;
        this.requires = requires;
        this.rewards = rewards;
        this.infoText = infoText;
        this.showDefault = showDefault;
    }

    /**
     * A new box starts with no requirements or rewards, no custom text, and the generated
     * requirement list enabled.
     */
    public BoxOperations(String name) {
        this(name, new ArrayList<Required>(), new ArrayList<Reward>(), null, true);
    }

    public  void addReward(Reward reward) {
        rewards.add(reward);
    }

    public void addRequired(Required required) {
        requires.add(required);
    }

    /**
     * Requirements are checked in list order and checking stops at the first failure, so the
     * player sees only that one error.
     */
    public boolean hasAllRequired(Player player) {
        for (int i = 0;i < requires.size();i++) {
            Required required = requires.get(i);
            if (! required.check(player)) {
                ChatUtil.sendFormatted(player, ChatUtil.CMessage.BOX_REWARDS_ERROR, "error::" + required.getError());
                return false;
            }
        }
        return true;
    }

    public void showInfoText(Player player) {
        // A custom text takes precedence over showDefault, and its player placeholder is replaced
        // by the player's name.
        if(infoText != null) {
            ChatUtil.sendFormatted(player, infoText, "player::" + player.getName());
        }else {
            if(showDefault) {
                ChatUtil.sendFormatted(player, ChatUtil.CMessage.BOX_SHOW_REQUIRED_HEADEAR);
                for (int i = 0;i < requires.size();i++) {
                    Required req = requires.get(i);
                    // Each requirement is listed by its error text, with one message per
                    // requirement.
                    ChatUtil.sendFormatted(player,ChatUtil.CMessage.BOX_SHOW_REQUIRED_FORMAT, "required::" + req.getError());
                }
            }else {
                return;
            }
        }
    }

    public void giveRewards(Player player) {
        for (int i = 0;i < rewards.size();i++) { //first checks if every required is available for the use of this reward.
            Reward reward = rewards.get(i);
            if(!reward.check(player)) {
                ChatUtil.sendFormatted(player, ChatUtil.CMessage.BOX_REWARDS_ERROR, "error::" + reward.getError());
                return; //stops giving rewards because one is not available
            }
        }
        // This loop is reached only when every reward passed its check, so either all rewards run
        // or none does.
        for (int i = 0;i < rewards.size();i++) { //now execute the reward if every check is ok
            Reward reward = rewards.get(i);
            reward.execute(player);
        }
    }

    public String getName () {
        return name;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public void setShowDefault(boolean showDefault) {
        this.showDefault = showDefault;
    }

}
