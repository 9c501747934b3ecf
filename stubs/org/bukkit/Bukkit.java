// Stand-in for Bukkit's static entry point.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public final class Bukkit {
	static final Map<String, Player> players = new HashMap<>();

	public static Player getPlayer(String name) {
		// Exact names only, unlike Bukkit's prefix match.
		return players.get(name.toLowerCase());
	}
}
