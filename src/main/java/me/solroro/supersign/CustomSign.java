/*
 * Links a placed sign to the box it triggers and forwards each call to that box's operations.
 */
package me.solroro.supersign;

import org.bukkit.entity.Player;

public class CustomSign {

    private BoxOperations operations;

    public CustomSign(BoxOperations operations) {
        setOperations(operations);
    }

    public boolean hasAllRequired(Player player) {
        return operations.hasAllRequired(player);
    }

    /**
     * The other methods use operations without a null check, so callers test this first when it
     * may be null.
     */
    public boolean hasBox() {
        return operations != null;
    }

    public String getBoxName() {
        return operations.getName();
    }

    public void giveRewards(Player player) {
        operations.giveRewards(player);
    }

    public void showInfo(Player player) {
        operations.showInfoText(player);
    }

    public void setOperations(BoxOperations operations) {
        this.operations = operations;
    }


}
