/*
 * Plugin entry point: on enable it logs the version, binds the pots command, registers the click
 * listener, then creates the config manager and loads config.yml.
 */
package me.lormenix.guipots;

import me.lormenix.guipots.commands.POTSCommand;
import me.lormenix.guipots.listeners.PlayerListener;
import me.lormenix.guipots.managers.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class GUIPots extends JavaPlugin {
	
	private ConfigManager config;
	
	@Override
	public void onEnable() {
		
		Bukkit.getLogger().info("[GUIPots] GUIPots v" + getDescription().getVersion() + " is enabled!");
		
		Bukkit.getPluginCommand("pots").setExecutor(new POTSCommand());
		
		Bukkit.getPluginManager().registerEvents(new PlayerListener(), this);
		
		// Set after the command and listener are built; they fetch it only when used, so this
		// order works.
		config = new ConfigManager(this);
		
		config.loadConfigFiles("config.yml");
	}
	
	public ConfigManager getConfigManager() { return config; }
}
