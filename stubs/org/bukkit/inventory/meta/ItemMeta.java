// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
	private String displayName;
	private List<String> lore;
	private boolean unbreakable;

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	/**
	 * Returns itself, where Spigot returns a separate Spigot view.
	 */
	public ItemMeta spigot() {
		return this;
	}

	public void setUnbreakable(boolean unbreakable) {
		this.unbreakable = unbreakable;
	}

	public String toString() {
		return displayName + (lore == null ? "" : " " + lore) + (unbreakable ? " unbreakable" : "");
	}
}
