package me.solroro.supersign.reward.cmd;

import me.solroro.supersign.reward.Reward;

/**
 * Base class for rewards that run a command line.
 */
public abstract class CmdReward extends Reward {

	private String cmd;

	public CmdReward(String cmd) {
		setCmd(cmd);
	}

	public String getCmd() {
		return cmd;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

}
