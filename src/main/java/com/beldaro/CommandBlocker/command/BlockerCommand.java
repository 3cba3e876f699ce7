/*
 * Routes /cb to five sub-commands: the constructor fills the array and becomes the cb executor,
 * and onCommand picks the entry whose name or alias equals the first argument and runs it only if
 * it passes the player-only and permission checks.
 */
package com.beldaro.CommandBlocker.command;

import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class BlockerCommand implements CommandExecutor {
	
	// Help holds this same array, so it lists every sub-command, itself included.
	private SubCommand[] commands = new SubCommand[5];
	
	public BlockerCommand(JavaPlugin plugin) {
		commands[0] = new Help(commands);
		commands[1] = new AddCommand();
		commands[2] = new RemoveCommand();
		commands[3] = new List();
		commands[4] = new Reload();
		plugin.getCommand("cb").setExecutor(this);
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// A bare /cb shows the help menu.
		if (args.length == 0) {
			args = new String[] { "help" };
		}
		
		for (SubCommand sub : commands) {
			// Matching is case-sensitive, and the first hit in array order wins.
			if (sub.getName().equals(args[0]) || Arrays.asList(sub.getAliases()).contains(args[0])) {
				if (sub.isPlayerOnly() && !(sender instanceof Player)) {
					sender.sendMessage("§cOnly players can use this command.");
				} else if (!sender.hasPermission(sub.getPermissionNode())) {
					sender.sendMessage("§cYou do not have permission to use this command.");
				} else {
					// execute gets the full args, so args[0] is still the sub-command word.
					sub.execute(sender, args);
				}
				// Returning true on every path, refusals included, keeps the server from printing
				// the command's usage.
				return true;
			}
		}
		sender.sendMessage("§cUnknown sub-command. Type /cb help.");
		return true;
	}
}
