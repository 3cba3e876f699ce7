/*
 * Base for every /cb sub-command: a fixed record of name, description, usage, permission node,
 * player-only flag and aliases that BlockerCommand reads to route and check a call before running
 * the subclass's execute.
 */
package com.beldaro.CommandBlocker.command;

public abstract class SubCommand implements CommandBase {
	
	private String name, description, usage, permissionNode;
	private boolean playerOnly;
	private String[] aliases;
	
	public SubCommand(String name, String description, String usage, String permissionNode, boolean playerOnly, String... aliases) {
		this.name = name;
		this.description = description;
		this.usage = usage;
		this.permissionNode = permissionNode;
		this.playerOnly = playerOnly;
		// With no aliases given, this is an empty array, not null.
		this.aliases = aliases;
	}
	
	public String getName() {
		return name;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getUsage() {
		return usage;
	}
	
	public String getPermissionNode() {
		return permissionNode;
	}
	
	public boolean isPlayerOnly() {
		return playerOnly;
	}
	
	public String[] getAliases() {
		return aliases;
	}
}
