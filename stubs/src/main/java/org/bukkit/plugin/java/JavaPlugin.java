// Stand-in for Bukkit's JavaPlugin and FileConfiguration.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	public String name;
	public Map<String, Command> commands = new HashMap<>();
	FileConfiguration config;

	public static class FileConfiguration extends LinkedHashMap<String, Object> {

		public String getString(String path) { return (String) get(path); }

		/**
		 * Throws on a missing key, where Bukkit gives false; keys are flat, not dotted paths.
		 */
		public boolean getBoolean(String path) { return (Boolean) get(path); }

		public int getInt(String path) { return (Integer) get(path); }

		public void set(String path, Object value) { put(path, value); }
	}

	interface Io { void run(Path file) throws IOException; }

	void io(Io io) {
		try {
			io.run(Paths.get("plugins", name, "config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {}

	public Command getCommand(String name) { return commands.get(name); }

	/**
	 * Null before a load; Bukkit loads the config on the first call.
	 */
	public FileConfiguration getConfig() { return config; }

	public void saveDefaultConfig() {
		io(f -> {
			Files.createDirectories(f.getParent());
			if (!Files.exists(f)) Files.copy(getClass().getResourceAsStream("/config.yml"), f);
		});
		reloadConfig();
	}

	public void saveConfig() {
		io(f -> Files.write(f, new Yaml().dumpAsMap(config).getBytes("UTF-8")));
	}

	public void reloadConfig() {
		io(f -> config = new Yaml().loadAs(new String(Files.readAllBytes(f), "UTF-8"), FileConfiguration.class));
	}
}
