/*
 * Copies each named YAML file from the plugin's bundled resources into its data folder when no
 * copy is there yet, then parses it and keeps it under that name; loadConfigFiles must run before
 * getConfig.
 */
package me.lormenix.guipots.managers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.lormenix.guipots.GUIPots;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
	
	private GUIPots plugin;
	
	private Map<String, YamlConfiguration> configs = new HashMap<String, YamlConfiguration>();
	
	public ConfigManager(GUIPots plugin) {
		this.plugin = plugin;
	}
	
	public void loadConfigFiles(String... names) {
		for (String name : names) {
			File file = new File(plugin.getDataFolder(), name);
			if (!file.exists()) {
				plugin.saveResource(name, false);
			}
			configs.put(name, YamlConfiguration.loadConfiguration(file));
		}
	}
	
	/**
	 * Gives null for a name that loadConfigFiles never loaded.
	 */
	public YamlConfiguration getConfig(String name) { return configs.get(name); }
}
