// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class PluginManager {
	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin is ignored here, while Bukkit records it as the owner.
		HandlerList.register(listener);
	}
}
