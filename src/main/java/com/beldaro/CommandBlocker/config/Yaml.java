/*
 * Wraps one YAML file in the plug-in's data folder: the constructor loads it, first copying the
 * bundled default if asked, and set changes only memory until save writes it back.
 */
package com.beldaro.CommandBlocker.config;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class Yaml {
	
	private File file;
	private YamlConfiguration config;
	
	public Yaml(Plugin plugin, String name, boolean defaults) {
		this.file = new File(plugin.getDataFolder(), name);
		// With defaults, the bundled file is copied into the data folder when it is missing.
		if (defaults && !file.exists()) {
			plugin.saveResource(name, false);
		}
		this.config = YamlConfiguration.loadConfiguration(file);
	}
	
	public List<String> getStringList(String path) {
		return config.getStringList(path);
	}
	
	public String getString(String path) {
		return config.getString(path);
	}
	
	public void set(String path, Object value) {
		config.set(path, value);
	}
	
	public void save() {
		try {
			config.save(file);
		} catch (IOException e) {
			// A failed write is printed and swallowed, and the changed values stay in memory.
			e.printStackTrace();
		}
	}
}
