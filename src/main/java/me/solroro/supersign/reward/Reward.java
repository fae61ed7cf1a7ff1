package me.solroro.supersign.reward;

import org.bukkit.entity.Player;

/**
 * An action run on a player, with its own check, YML prefix and chat text.
 */
public abstract class Reward {

	private String error;
	
	public Reward(){
		// Placeholder text kept until setError replaces it.
		error = "Sconosciuto";
	}
	
	public abstract void execute(Player player);
	public abstract boolean check(Player player);
	public String getError(){
		return error;
	}
	public void setError(String error){
		this.error = error;
	}





	/**
	 * Update Data from file.
	 * @param txt value read from the file
	 */
	public abstract void updateFromString(String txt);

	/**
	 * Get the prefix in the YML
	 * @return Prefix in the YML file
	 */
	public abstract String getPrefixYML();

	/**
	 * Clone the reward
	 * @return clone
	 */
	@Override
	public abstract Reward clone();

	/**
	 * May return null when the reward has nothing to show.
	 */
	public abstract String getTextReward();
}
