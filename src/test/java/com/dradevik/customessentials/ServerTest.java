package com.dradevik.customessentials;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

/**
 * Each test starts the stand-in server in a folder of its own, which loads the plug-in from its
 * plugin.yml, and types console lines as a user would.
 */
abstract class ServerTest {

	@TempDir
	File dir;

	Console console;

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private PrintStream stdout;

	@BeforeEach
	void start() throws Exception {
		stdout = System.out;
		System.setOut(new PrintStream(out, true));
		console = new Console(dir, getClass().getClassLoader());
	}

	@AfterEach
	void restore() {
		System.setOut(stdout);
	}

	/** Types the lines and returns what the console printed since the last call, colours left out. */
	String run(String... lines) {
		for (String line : lines) {
			if (line.equals("stop")) {
				console.stop();
			} else {
				console.line(line);
			}
		}
		String printed = ChatColor.stripColor(out.toString());
		out.reset();
		stdout.print(printed);
		return printed;
	}

	/** The plug-in's config.yml in this test's server folder. */
	Path configFile() {
		return dir.toPath().resolve("plugins/CustomEssentials/config.yml");
	}

	String configOnDisk() throws IOException {
		return new String(Files.readAllBytes(configFile()), "UTF-8");
	}

	/** Adds a line to config.yml on disk, as an admin would. */
	void editConfig(String line) throws IOException {
		Files.write(configFile(), (line + "\n").getBytes(), StandardOpenOption.APPEND);
	}

	Player player(String name) {
		return console.server.getKnownPlayer(name);
	}
}
