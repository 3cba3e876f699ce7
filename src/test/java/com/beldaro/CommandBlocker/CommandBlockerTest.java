/*
 * Drives the plug-in end to end through the stub Server: each test gets a fresh temporary plugins
 * folder and server, types console or player lines, and compares the exact printed text or the
 * saved config.yml. Since the Server constructor already enables the plug-in, every test starts
 * with the default config on disk and cb registered.
 */
package com.beldaro.CommandBlocker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldaro.CommandBlocker.event.ChatListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandBlockerTest {

	/**
	 * Alex's view of a cancelled command; the bracketed name is how Server prints messages to a
	 * player.
	 */
	private static final String BLOCKED = "[Alex] §cThis command is blocked.\n";
	
	@TempDir
	File plugins;
	private Path config;
	/**
	 * Collects everything the server prints; type resets it so each call returns only its own
	 * lines.
	 */
	private ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Server server;
	
	@BeforeEach
	void start() throws Exception {
		// A new Server also empties the listener registry, so no listener from an earlier test
		// answers here.
		server = new Server(plugins, new PrintStream(output, true, StandardCharsets.UTF_8));
		// This is the data folder that Server builds from the plugin.yml name, here
		// CommandBlocker.
		config = plugins.toPath().resolve("CommandBlocker/config.yml");
	}
	
	private String type(String... lines) throws Exception {
		output.reset();
		for (String line : lines) {
			server.dispatch(line);
		}
		return output.toString(StandardCharsets.UTF_8);
	}
	
	@Test
	void startUpWritesTheDefaultConfigAndRegistersCb() throws Exception {
		assertTrue(Files.readString(config).contains("blocked-list: []"));
		assertEquals("§cThere are no blocked commands yet.\n", type("cb list"));
	}
	
	@Test
	void helpListsEverySubCommandAlsoForABareCb() throws Exception {
		String help = type("cb");
		assertTrue(help.contains(" ● /cb help §7displays the help menu\n ● /cb addcommand <cmd> §7"));
		assertTrue(help.endsWith(" ● /cb reload §7reloads the configuration files\n \n"));
	}
	
	@Test
	void addCommandSavesAndRefusesAMissingOrRepeatedCommand() throws Exception {
		assertEquals("Command \"pl\" is now blocked.\n", type("cb addcommand pl"));
		assertTrue(Files.readString(config).startsWith("blocked-list: [pl]"));
		// The second line goes through the ac alias to the same sub-command.
		assertEquals("§cSpecify a command.\n§cThis command is already blocked.\n", type("cb addcommand", "cb ac pl"));
	}
	
	@Test
	void removeCommandSavesAndRefusesAMissingOrUnblockedCommand() throws Exception {
		type("cb ac pl", "cb ac ver");
		assertEquals("Command \"pl\" is now unblocked.\n", type("cb removecommand pl"));
		assertTrue(Files.readString(config).startsWith("blocked-list: [ver]"));
		assertEquals("§cSpecify a command.\n§cThis command is not blocked.\n", type("cb rc", "cb rc pl"));
	}
	
	@Test
	void listJoinsTheBlockedCommands() throws Exception {
		type("cb ac pl", "cb ac ver");
		assertEquals("List of blocked commands: pl, ver\n", type("cb list"));
	}
	
	@Test
	void reloadTakesUpAHandEdit() throws Exception {
		// The file is edited on disk behind the plug-in; the change shows up only after reload,
		// here through the rel alias.
		Files.writeString(config, "blocked-list: [me]");
		assertEquals("All configurations have been reloaded into the plugin.\nList of blocked commands: me\n", type("cb rel", "cb list"));
	}
	
	@Test
	void aPlayerWithoutAdminIsRefusedAndAnUnknownNameIsNamed() throws Exception {
		// Alex is no op, so the permission check refuses before list runs; the nameless console
		// passes it.
		assertEquals("[Alex] §cYou do not have permission to use this command.\n", type("Alex: /cb list"));
		assertEquals("§cUnknown sub-command. Type /cb help.\n", type("cb foo"));
	}
	
	@Test
	void aBlockedCommandIsCancelledWithTheMessage() throws Exception {
		type("cb ac pl");
		assertEquals(BLOCKED, type("Alex: /pl"));
	}
	
	@Test
	void blockingRules() throws Exception {
		type("cb ac pl");
		// Any case, a longer name and the namespaced form are blocked; others go on.
		assertEquals(BLOCKED.repeat(3), type("Alex: /PL", "Alex: /plugins", "Alex: /minecraft:pl x"));
		assertEquals("[Alex] Unknown command.\n", type("Alex: /ver"));
		// Once op, Alex holds every permission and is not blocked, so pl falls through to the
		// server, which has no such command.
		assertEquals("[Alex] Unknown command.\n", type("op Alex", "Alex: /pl"));
		// An empty message sends nothing, but the command is still cancelled.
		Files.writeString(config, "blocked-list: [ver]\ncommand-blocked-message: ''");
		type("cb reload");
		assertEquals("", type("Bob: /ver"));
	}
	
	@Test
	void aDisabledListenerBlocksNothing() throws Exception {
		type("cb ac pl");
		// This second listener is registered as well, so a blocked command is answered twice until
		// disable drops one.
		ChatListener listener = new ChatListener(CommandBlocker.getPlugin());
		assertEquals(BLOCKED.repeat(2), type("Alex: /pl"));
		listener.disable(listener);
		assertEquals(BLOCKED, type("Alex: /pl"));
	}
}
