// Stand-in for Bukkit's Player, which is also its own inventory.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	private final ItemStack[] items = new ItemStack[36];
	private Location location = new Location(0, 64, 0, 0, 0, 1);

	public Player(String name, boolean op) {
		super(name, op);
	}

	public Player getInventory() {
		return this;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public boolean contains(ItemStack item) {
		// Compares toString text; Bukkit compares stacks with equals.
		return Arrays.stream(items).anyMatch(i -> item.toString().equals(String.valueOf(i)));
	}

	/**
	 * Bukkit returns a copy; this returns the stored object.
	 */
	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public String toString() {
		String s = name + " at " + location + "\n";
		for (int i = 0; i < items.length; i++) {
			s += items[i] == null ? "" : "  " + i + ": " + items[i] + "\n";
		}
		return s;
	}
}
