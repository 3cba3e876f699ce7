// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;

/**
 * Bukkit's Plugin declares many more methods.
 */
public interface Plugin {
	Server getServer();

	File getDataFolder();

	void saveResource(String resourcePath, boolean replace);
}
