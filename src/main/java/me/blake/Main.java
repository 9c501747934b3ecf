/*
 * On enable, writes config.yml if it is missing, then sets executors for the tb and givebow
 * commands and registers three event listeners.
 */
package me.blake;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {
		saveDefaultConfig();
		getCommand("tb").setExecutor(new Config(this));
		getCommand("givebow").setExecutor(new GiveBow(this));
		getServer().getPluginManager().registerEvents(new Join(this), this);
		getServer().getPluginManager().registerEvents(new InvClick(this), this);
		getServer().getPluginManager().registerEvents(new Teleport(), this);
	}
}
