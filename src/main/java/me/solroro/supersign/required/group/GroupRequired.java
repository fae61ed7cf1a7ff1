/*
 * Abstract base for group requirements that holds the group name; the constructor sets it, and
 * subclasses replace it when reloading from text.
 */
package me.solroro.supersign.required.group;

import me.solroro.supersign.required.Required;

import org.bukkit.entity.Player;

public abstract class GroupRequired extends Required {


	private String group;

	public GroupRequired(String group){
		setGroup(group);
	}

	@Override
	public abstract boolean check(Player player);
	

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}




}
