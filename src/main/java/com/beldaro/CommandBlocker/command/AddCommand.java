/*
 * Admin subcommand that appends one command name to the blocked list, writes the list back under
 * blocked-list, saves, then reloads settings.
 */
package com.beldaro.CommandBlocker.command;

import com.beldaro.CommandBlocker.SettingsManager;

import org.bukkit.command.CommandSender;

public class AddCommand extends SubCommand {
	
	private SettingsManager sm;
	
	public AddCommand() {
		super("addcommand", "adds a command to the blocked list", "cb addcommand <cmd>", "commandblocker.admin", false, "ac");
		this.sm = SettingsManager.getInstance();
	}
	
	public void execute(CommandSender sender, String[] args) {
		// Only the subcommand word was typed; the name to add is expected in args[1].
		if (args.length == 1) {
			sender.sendMessage("§cSpecify a command.");
			return;
		}
		
		java.util.List<String> commands = sm.getConfig().getBlockedCommands();
		
		// The match is exact and case-sensitive, so "Spawn" and "spawn" can both be stored.
		if (commands.contains(args[1])) {
			sender.sendMessage("§cThis command is already blocked.");
			return;
		}
		
		commands.add(args[1]);
		sm.getConfig().set("blocked-list", commands);
		sm.getConfig().save();
		sm.loadConfigs();
		sender.sendMessage("Command \"" + args[1] + "\" is now blocked.");
	}
}
