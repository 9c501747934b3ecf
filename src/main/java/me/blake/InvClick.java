/*
 * Cancels inventory clicks on the teleport bow or its arrow while the config's Moveable is
 * "false". It recognises them only by display name.
 */
package me.blake;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InvClick implements Listener {

	private Main plugin;

	public InvClick(Main pl) {
		this.plugin = pl;
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		// Empty slots and unnamed items are never the locked bow or arrow
		if (event.getCurrentItem() == null || !event.getCurrentItem().hasItemMeta()
				|| !event.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		// Any item whose display name equals the configured Name is locked, not just the bow.
		// Moveable values other than "false" leave both items free.
		if (plugin.getConfig().getString("Moveable").equalsIgnoreCase("false") && event.getCurrentItem().getItemMeta().getDisplayName().equals(plugin.getConfig().getString("Name"))) {
			event.setCancelled(true);
		} else if (plugin.getConfig().getString("Moveable").equalsIgnoreCase("false") && event.getCurrentItem().getItemMeta().getDisplayName().equals("§eMagical Arrow")) {
			event.setCancelled(true);
		}
	}
}
