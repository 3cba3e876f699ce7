// Stand-in for the Bukkit server: loads the plug-in that plugin.yml names, then runs typed lines.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Set<String> ops = new HashSet<>();
	private final PrintStream out;
	private final JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), new PrintStream(System.out, true, StandardCharsets.UTF_8));
		Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
		while (in.hasNextLine()) {
			server.dispatch(in.nextLine());
		}
	}

	public Server(File pluginsFolder, PrintStream out) throws Exception {
		this.out = out;
		HandlerList.unregisterAll();
		Map<String, Map<String, ?>> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		String name = String.valueOf(description.get("name"));
		plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main"))).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, name), description.get("commands").keySet());
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit's Server has no such method: op lines grant a name every permission, Name: /cmd lines
	 * go through the listeners as a player, and others run as console.
	 */
	public void dispatch(String line) throws Exception {
		int colon = line.indexOf(": /");
		if (line.startsWith("op ")) {
			ops.add(line.substring(3));
		} else if (colon > 0) {
			Player player = new Person(line.substring(0, colon));
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line.substring(colon + 2));
			HandlerList.call(event);
			if (!event.isCancelled()) {
				run(player, event.getMessage().substring(1));
			}
		} else {
			run(new Sender(null), line);
		}
	}

	private void run(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	// The console, with no name, holds every permission; a player once made an op.
	private class Sender implements CommandSender {
		private final String name;

		Sender(String name) {
			this.name = name;
		}

		public void sendMessage(String message) {
			out.println(name == null ? message : "[" + name + "] " + message);
		}

		public boolean hasPermission(String permission) {
			// Bukkit gives ops only the permissions whose default admits ops; here an op or the
			// console passes every check.
			return name == null || ops.contains(name);
		}
	}

	private class Person extends Sender implements Player {
		Person(String name) {
			super(name);
		}
	}
}
