/*
 * Holds the one shared Config: loadConfigs builds it from the plug-in, and getConfig returns null
 * until loadConfigs has run.
 */
package com.beldaro.CommandBlocker;

import com.beldaro.CommandBlocker.config.Config;

public class SettingsManager {
	
	private static SettingsManager instance = new SettingsManager();
	
	private Config config;
	
	public static SettingsManager getInstance() {
		return instance;
	}
	
	public void loadConfigs() {
		config = new Config(CommandBlocker.getPlugin());
	}
	
	public Config getConfig() {
		return config;
	}
}
