// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private Server server;
	private File dataFolder;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public void init(Server server, File dataFolder, Set<String> commandNames) {
		this.server = server;
		this.dataFolder = dataFolder;
		for (String name : commandNames) {
			commands.put(name, new PluginCommand());
		}
	}

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	// The plug-in saves only a missing file, so replace is not needed.
	public void saveResource(String resourcePath, boolean replace) {
		try {
			Files.createDirectories(dataFolder.toPath());
			// An existing file makes Files.copy throw here, where Bukkit with replace false only
			// logs a warning.
			Files.copy(getClass().getClassLoader().getResourceAsStream(resourcePath), new File(dataFolder, resourcePath).toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
