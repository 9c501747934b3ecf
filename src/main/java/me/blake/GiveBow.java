/*
 * Handles /Givebow <player>. It builds an unbreakable, Infinity-enchanted bow named from the
 * config Name, plus a single arrow named "§eMagical Arrow", and writes both into the named online
 * player's inventory. These names are what InvClick and Teleport test for, and they match the
 * items Join builds.
 */
package me.blake;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveBow implements CommandExecutor{
	private Main plugin;

	public GiveBow(Main pl) {
		this.plugin = pl;
	}

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (label.equalsIgnoreCase("Givebow")) {
			// Any argument count other than one prints the full help, including the /Tb settings.
			if (args.length != 1) {
				sender.sendMessage("§bUsage§f:§e /Tb [Inventory] [Slot | Name | OnJoin | Moveable] [Value]");
				sender.sendMessage("§bSlot§f:§e If OnJoin is enabled, Inventory Place. [Int]");
				sender.sendMessage("§bName§f:§e Name of the bow. [String]");
				sender.sendMessage("§bOnJoin§f:§e Should the player recieve it when they join? [True/False]");
				sender.sendMessage("§bMoveable§f:§e Can the player move/drop it? [True/False]");
				sender.sendMessage("§a=====================================================");
				sender.sendMessage("§bUsage§f:§e /Givebow [Player]");
				sender.sendMessage("§bGivebow§f:§e Give a player the bow.");
				return true;
			} else {
				if (!(sender.hasPermission("teleportbow.give"))) {
					sender.sendMessage("§e§lNo permission!");
					return true;
				}
				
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
				
				// Infinity keeps the bow from using up its single arrow, so the arrow stays in the
				// inventory where Teleport looks for it.
				bow.addEnchantment(Enchantment.ARROW_INFINITE, 1);
				
				// Only online players can be found; an unknown name yields null and a message.
				Player otherPlayer = Bukkit.getPlayer(args[0]);
				if (otherPlayer == null) {
					sender.sendMessage("§cPlayer Not Found.");
					return false;
				}
				// setItem replaces whatever is in those slots. The bow is written second, so a
				// Slot value of 9 overwrites the arrow.
				otherPlayer.getInventory().setItem(9, arrow);
				otherPlayer.getInventory().setItem(plugin.getConfig().getInt("Slot"), bow);
				
				sender.sendMessage("§cGiven " + args[0] + " A bow.");
			}
		} else {
			sender.sendMessage("§cPlayer Not Found.");
		}
		return false;
	}
}
