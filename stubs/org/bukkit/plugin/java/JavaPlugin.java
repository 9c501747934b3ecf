// Stand-in for Bukkit's JavaPlugin, with its FileConfiguration.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.LinkedHashMap;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.DumperOptions.FlowStyle;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.nodes.Tag;

public class JavaPlugin {
	private Server server;
	private File configFile;
	private final FileConfiguration config = new FileConfiguration();

	public void init(Server server, File dataFolder) throws IOException {
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
		try (InputStream in = configFile.exists() ? new FileInputStream(configFile)
				: getClass().getResourceAsStream("/config.yml")) {
			config.putAll(new Yaml().load(in));
		}
	}

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return server.getPluginCommand(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try {
			Files.write(configFile.toPath(), new Yaml().dumpAs(config, Tag.MAP, FlowStyle.BLOCK).getBytes("UTF-8"));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Bukkit copies the bundled file as is; this re-dumps the loaded map.
	 */
	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			saveConfig();
		}
	}

	public static class FileConfiguration extends LinkedHashMap<String, Object> {

		/**
		 * Flat keys, and null is stored; Bukkit splits dotted paths and removes null.
		 */
		public void set(String path, Object value) {
			put(path, value);
		}

		public String getString(String path) {
			return get(path) == null ? null : get(path).toString();
		}

		public int getInt(String path) {
			return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0;
		}
	}
}
