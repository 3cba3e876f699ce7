/*
 * Subcommand that sends the blocked command names as one comma-separated line, or a notice when
 * none are stored.
 */
package com.beldaro.CommandBlocker.command;

import com.beldaro.CommandBlocker.SettingsManager;

import org.bukkit.command.CommandSender;

public class List extends SubCommand {

	private SettingsManager sm;

	public List() {
		super("list", "displays the list of blocked commands", "cb list", "commandblocker.admin", false);
		this.sm = SettingsManager.getInstance();
	}

	public void execute(CommandSender sender, String[] args) {
		java.util.List<String> commands = sm.getConfig().getBlockedCommands();
		
		if (commands.size() <= 0) {
			sender.sendMessage("§cThere are no blocked commands yet.");
			return;
		}
		
		String message = "List of blocked commands: ";
		for (int i = 0; i < commands.size(); i++) {
			message = message + commands.get(i);
			// The separator goes only between entries: ["tp", "give"] gives "tp, give" with no
			// trailing comma.
			if (i < (commands.size()-1)) {
				message = message + ", ";
			}
		}
		sender.sendMessage(message);
	}
}
