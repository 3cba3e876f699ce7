package com.beldaro.CommandBlocker.event;

import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class AbstractListener implements Listener {
	
	protected Plugin plugin;
	
	public AbstractListener(Plugin plugin) {
		this.plugin = plugin;
		// Building any subclass registers it at once, so creating one is enough to start receiving
		// events.
		enable(this);
	}
	
	/**
	 * Disables a listener.
	 * 
	 * @param listener the listener to disable
	 */
	public void disable(Listener listener) {
		// Removes every handler registered for this listener.
		HandlerList.unregisterAll(listener);
	}
	
	/**
	 * Enables a listener.
	 * 
	 * @param listener the listener to enable
	 */
	public void enable(Listener listener) {
		plugin.getServer().getPluginManager().registerEvents(listener, plugin);
	}
}
