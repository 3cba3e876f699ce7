/*
 * Help subcommand that prints a framed menu with one line per subcommand in the given array,
 * showing its usage and description.
 */
package com.beldaro.CommandBlocker.command;

import org.bukkit.command.CommandSender;

public class Help extends SubCommand {

	private SubCommand[] commands;
	
	public Help(SubCommand[] commands) {
		super("help", "displays the help menu", "cb help", "commandblocker.admin", false, "?", "h");
		this.commands = commands;
	}
	
	public void execute(CommandSender sender, String[] args) {
		sender.sendMessage(" ");
		sender.sendMessage("§c§l ≫ CommandBlocker Help Menu");
		sender.sendMessage(" ");
		// Lines follow the array's order; an empty array prints only the header and blank lines.
		for (SubCommand sub : commands) {
			sender.sendMessage(" ● /" + sub.getUsage() + " §7" + sub.getDescription());
		}
		sender.sendMessage(" ");
	}
}
