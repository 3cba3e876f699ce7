package com.beldaro.CommandBlocker.config;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.plugin.Plugin;

public class Config extends Yaml {
	
	public Config(Plugin plugin) {
		// Backed by the file config.yml.
		super(plugin, "config.yml", true);
	}
	
	/**
	 * List of all blocked commands, stored in the configuration file.
	 *
	 * @return list of blocked commands
	 */
	public List<String> getBlockedCommands() {
		return getStringList("blocked-list");
	}
	
	/**
	 * The message to send to a player when a command is blocked.
	 * Returns null if no message is set.
	 * 
	 * @return the message string
	 */
	public String getCommandMessage() {
		String message = getString("command-blocked-message");
		if (message == null) {
			return null;
		}
		// '&' codes become section-sign colour codes, so "&cNo" shows as red text.
		return ChatColor.translateAlternateColorCodes('&', message);
	}
}
