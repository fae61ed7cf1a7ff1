/*
 * Base for rewards that hold a raw message string, kept unformatted so colours and placeholders
 * are applied only when the message is sent.
 */
package me.solroro.supersign.reward.message;

import me.solroro.supersign.reward.Reward;

public abstract class MessageReward extends Reward {

	private String unformattedMessage;
	
	public MessageReward(String unformattedMessage) {
		setUnformattedMessage(unformattedMessage);
	}

	public String getUnformattedMessage() {
		return unformattedMessage;
	}

	public void setUnformattedMessage(String unformattedMessage) {
		this.unformattedMessage = unformattedMessage;
	}
	
}
