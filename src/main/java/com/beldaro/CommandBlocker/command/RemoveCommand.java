/*
 * Admin subcommand that deletes one command name from the blocked list, writes the list back under
 * blocked-list, saves, then reloads settings.
 */
package com.beldaro.CommandBlocker.command;

import com.beldaro.CommandBlocker.SettingsManager;

import org.bukkit.command.CommandSender;

public class RemoveCommand extends SubCommand {
	
	private SettingsManager sm;
	
	public RemoveCommand() {
		super("removecommand", "removes a blocked command", "cb removecommand <cmd>", "commandblocker.admin", false, "rc");
		this.sm = SettingsManager.getInstance();
	}
	
	public void execute(CommandSender sender, String[] args) {
		if (args.length == 1) {
			sender.sendMessage("§cSpecify a command.");
			return;
		}
		
		java.util.List<String> commands = sm.getConfig().getBlockedCommands();
		
		// The lookup is exact and case-sensitive, so the name must match the stored entry as it
		// was typed.
		if (!commands.contains(args[1])) {
			sender.sendMessage("§cThis command is not blocked.");
			return;
		}
		
		// A String argument selects remove(Object), which drops only the first matching entry.
		commands.remove(args[1]);
		sm.getConfig().set("blocked-list", commands);
		sm.getConfig().save();
		sm.loadConfigs();
		sender.sendMessage("Command \"" + args[1] + "\" is now unblocked.");
	}
}
