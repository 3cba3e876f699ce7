/*
 * Contract for a command handler: run it, and report its name, permission node and player-only
 * flag.
 */
package com.beldaro.CommandBlocker.command;

import org.bukkit.command.CommandSender;

public interface CommandBase {

	public void execute(CommandSender sender, String[] args);
	public String getName();
	public String getPermissionNode();
	public boolean isPlayerOnly();
}
