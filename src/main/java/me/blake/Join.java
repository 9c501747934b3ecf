/*
 * When a player joins and the config's OnJoin is "true" in any case, builds the same named bow and
 * arrow as /Givebow. It places the arrow in slot 9 and the bow in the configured Slot.
 */
package me.blake;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Join implements Listener {
	
	private Main plugin;

	public Join(Main pl) {
		this.plugin = pl;
	}
	
    @EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		final Player player = event.getPlayer();
		if (plugin.getConfig().getString("OnJoin").equalsIgnoreCase("true")) { 
			ItemStack bow = new ItemStack(Material.BOW);
			ItemStack arrow = new ItemStack(Material.ARROW);
			ItemMeta itemMeta = bow.getItemMeta();
			ItemMeta itemMetaA = arrow.getItemMeta();
			
			itemMeta.setDisplayName(plugin.getConfig().getString("Name"));
			itemMeta.setLore( Arrays.asList( "§eTeleport Bow" ) );
			itemMeta.spigot().setUnbreakable(true);
			
			bow.setItemMeta(itemMeta);
			itemMetaA.setDisplayName("§eMagical Arrow");
			
			arrow.setItemMeta(itemMetaA);
			bow.addEnchantment(Enchantment.ARROW_INFINITE, 1);

			player.getInventory().setItem(9, arrow);
			// A missing Slot key reads as 0, the first hotbar slot. The bow is written after the
			// arrow, so a Slot of 9 replaces the arrow.
			player.getInventory().setItem(plugin.getConfig().getInt("Slot"), bow);
			
			if (player.getInventory().contains(bow) == false) {
				player.getInventory().setItem(9, arrow);
				player.getInventory().setItem(plugin.getConfig().getInt("Slot"), bow);
			}
		}
	}
}
