/*
 * Teleports a player to where their arrow or other projectile lands. This happens only while their
 * inventory holds an item matching a single arrow named "§eMagical Arrow", as the give and join
 * handlers place it.
 */
package me.blake;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Teleport implements Listener {
	
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent event) {
		Projectile projectile = event.getEntity();
		if (!(projectile.getShooter() instanceof Player)) {
			return;
		}
		Player player = (Player) projectile.getShooter();

		ItemStack arrow = new ItemStack(Material.ARROW);
		ItemMeta itemMetaA = arrow.getItemMeta();
		itemMetaA.setDisplayName("§eMagical Arrow");
		arrow.setItemMeta(itemMetaA);
		
		Location loc = projectile.getLocation();
		// Takes the player's current facing, so the teleport keeps their view direction rather
		// than the arrow's.
		loc.setDirection(player.getLocation().getDirection());
		
		if (player.getInventory().contains(arrow)) {
			player.teleport(loc);
		}
	}
}
