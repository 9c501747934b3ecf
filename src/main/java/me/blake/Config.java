/*
 * Handles the /Tb and /TeleportBow command. It writes one of the Slot, Name, OnJoin or Moveable
 * settings into the plugin config and saves it at once. The other handlers read these keys each
 * time they run, so a change applies to the next bow given or click checked.
 */
package me.blake;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Config implements CommandExecutor {

	private Main plugin;

	public Config(Main pl) {
		this.plugin = pl;
	}

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (label.equalsIgnoreCase("Tb") || label.equalsIgnoreCase("TeleportBow")) {
			// With fewer than three arguments the command shows help instead, so the permission
			// check below is reached only with a full command.
			if (args.length < 3) {
				sender.sendMessage("§bUsage§f:§e /Tb [§bInventory§e] [§bSlot §e| §bName §e| §bOnJoin §e| §bMoveable§e] [§bValue§e]");
				sender.sendMessage("§bSlot§f:§e If OnJoin is enabled, Inventory Place. [§bInt§e]");
				sender.sendMessage("§bName§f:§e Name of the bow. [§bString§e]");
				sender.sendMessage("§bOnJoin§f:§e Recieve bow on join? [§bTrue/False§e]");
				sender.sendMessage("§bMoveable§f:§e Can the player move/drop it? [§bTrue/False§e]");
				sender.sendMessage("");
				sender.sendMessage("§bUsage§f:§e /Givebow [§bPlayer§e]");
				sender.sendMessage("§bGivebow§f:§e Give a player the bow.");
				return true;
			} else {
				if (!(sender.hasPermission("teleportbow.use"))) {
					sender.sendMessage("§e§lNo permission!");
					return true;
				}
				
				String msg = "";
		
				// Joins every argument from the third onward with single spaces, so a name may
				// contain spaces: /tb inventory name &6Magic Bow gives "&6Magic Bow". Only the
				// Name branch uses this value.
				for (int i = 2; i < args.length; i++) {
					msg += (i > 2 ? " " : "") + args[i];
				}
			
				if (args[0].equalsIgnoreCase("Inventory") && args[1].equalsIgnoreCase("Slot")) {
					// A value that is not a number makes Integer.valueOf throw
					// NumberFormatException before anything is saved.
					plugin.getConfig().set("Slot",Integer.valueOf(args[2]));
					plugin.saveConfig();
					sender.sendMessage("§cSlot Set to " + args[2] + ".");
					return false;
				} else if (args[0].equalsIgnoreCase("Inventory") && args[1].equalsIgnoreCase("Name")) {
					plugin.getConfig().set("Name", msg);
					// Stores the name with & codes turned into § codes, so "&6Magic Bow" becomes
					// "§6Magic Bow". InvClick compares display names against exactly this text.
					plugin.getConfig().set("Name",ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Name")));
					plugin.saveConfig();
					sender.sendMessage("§cName Set to " + plugin.getConfig().getString("Name") + "§c.");
					return false;
				} else if (args[0].equalsIgnoreCase("Inventory") && args[1].equalsIgnoreCase("OnJoin")) {
					// OnJoin and Moveable are stored as typed. Join acts only on "true" and
					// InvClick locks only on "false", ignoring case.
					plugin.getConfig().set("OnJoin",args[2]);
					plugin.saveConfig();
					sender.sendMessage("§cOnJoin Set to " + args[2] + ".");
					return false;
				} else if (args[0].equalsIgnoreCase("Inventory") && args[1].equalsIgnoreCase("Moveable")) {
					plugin.getConfig().set("Moveable",args[2]);
					plugin.saveConfig();
					sender.sendMessage("§cMoveable Set to " + args[2] + ".");
					return false;
				} else {
					sender.sendMessage("§cInternal Error");
					return false;
				}
			}
		}
		return false;
	}
}
