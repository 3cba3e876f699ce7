/*
 * Cancels a player's command before it runs when it starts with any blocked entry, comparing
 * lower-cased text both as typed and with a namespace prefix removed. Holders of the bypass
 * permission are never checked, and a configured message is sent when a command is blocked.
 */
package com.beldaro.CommandBlocker.event;

import com.beldaro.CommandBlocker.SettingsManager;

import java.util.List;
import java.util.Locale;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

public class ChatListener extends AbstractListener {

	private SettingsManager sm;
	
	public ChatListener(Plugin plugin) {
		super(plugin);
		this.sm = SettingsManager.getInstance();
	}
	
	@EventHandler
	public void onCommandSend(PlayerCommandPreprocessEvent event) {
		Player player = event.getPlayer();
		
		if (player.hasPermission("commandblocker.bypass")) {
			return;
		}
		
		List<String> commands = sm.getConfig().getBlockedCommands();
		String input = event.getMessage().toLowerCase(Locale.ROOT);
		String unqualified = stripNamespace(input);
		
		for (String command : commands) {
			String blocked = command.toLowerCase(Locale.ROOT);
			// This is a prefix match: with "tp" blocked, "/tp a", "/tpa" and "/minecraft:tp a" are
			// all cancelled.
			if (input.startsWith("/" + blocked) || unqualified.startsWith(blocked)) {
				// Send the player a message
				String message = sm.getConfig().getCommandMessage();
				if (message != null && message.length() > 0) {
					player.sendMessage(message);
				}
				// Cancel the event
				event.setCancelled(true);
				// One match is enough, and stopping here sends the message only once.
				break;
			}
		}
	}
	
	private static String stripNamespace(String input) {
		String body = input.startsWith("/") ? input.substring(1) : input;
		int space = body.indexOf(' ');
		int colon = body.indexOf(':');
		// A colon counts only before the first space, so "/say a:b" stays "say a:b".
		if (colon >= 0 && (space < 0 || colon < space)) {
			body = body.substring(colon + 1);
		}
		return body;
	}
}
