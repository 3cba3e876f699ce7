/*
 * Subcommand that calls the settings singleton's loadConfigs and confirms to the sender; it
 * ignores any arguments.
 */
package com.beldaro.CommandBlocker.command;

import com.beldaro.CommandBlocker.SettingsManager;

import org.bukkit.command.CommandSender;

public class Reload extends SubCommand {

	public Reload() {
		super("reload", "reloads the configuration files", "cb reload", "commandblocker.admin", false, "rel", "load");
	}
	
	public void execute(CommandSender sender, String[] args) {
		SettingsManager.getInstance().loadConfigs();
		sender.sendMessage("All configurations have been reloaded into the plugin.");
	}
}
