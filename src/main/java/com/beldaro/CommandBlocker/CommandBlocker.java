/*
 * Enables the plugin: keeps the instance for static access, loads configuration, then builds the
 * admin command and the command-blocking listener.
 */
package com.beldaro.CommandBlocker;

import com.beldaro.CommandBlocker.command.BlockerCommand;
import com.beldaro.CommandBlocker.event.ChatListener;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandBlocker extends JavaPlugin {
	
	private static CommandBlocker plugin;
	
	public void onEnable() {
		plugin = this;
		
		// Loaded before the listener is created, so its first check has a list to read.
		SettingsManager.getInstance().loadConfigs();
		
		// Commands
		new BlockerCommand(plugin);
		
		// Listeners
		new ChatListener(plugin);
	}
	
	public static Plugin getPlugin() {
		return plugin;
	}
}
