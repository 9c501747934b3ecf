// Stand-in for a Minecraft server that loads the plug-in and plays console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, keys) -> {
			Command command = new Command();
			server.commands.put(name, command);
			keys.getOrDefault("aliases", new ArrayList<>()).forEach(alias -> server.commands.put(alias, command));
		});
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(server, new File(args.length > 0 ? args[0] : "plugins/TeleportBow"));
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.play(line.split(" "));
			} catch (Exception e) {
				System.out.println("Internal error: " + (e.getCause() == null ? e : e.getCause()));
			}
		}
	}

	private void play(String[] words) throws Exception {
		Player player = Bukkit.getPlayer(words[0]);
		if (words[1].equals("join")) {
			player = new Player(words[0], words.length > 2 && words[2].equals("op"));
			Bukkit.players.put(words[0].toLowerCase(), player);
			fire(new PlayerJoinEvent(player));
		} else if (words[1].startsWith("/")) {
			String label = words[1].substring(1);
			Command command = commands.get(label.toLowerCase());
			CommandSender sender = words[0].equals("console") ? new CommandSender(null, true) : player;
			command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length));
		} else if (words[1].equals("click")) {
			int slot = Integer.parseInt(words[2]);
			InventoryClickEvent event = new InventoryClickEvent(player.getItem(slot));
			fire(event);
			if (!event.isCancelled()) {
				player.setItem(slot, null);
			}
		} else if (words[1].equals("shoot")) {
			fire(new ProjectileHitEvent(new Projectile(player, new Location(Double.parseDouble(words[2]),
					Double.parseDouble(words[3]), Double.parseDouble(words[4]), 1, 0, 0))));
		}
		System.out.print(player != null ? player : "");
	}

	/**
	 * Bukkit orders handlers by EventHandler priority; this calls them in registration order.
	 */
	private void fire(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Returns itself, where Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored; Bukkit ties each listener to it.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
}
