// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;

	public void init(Server server, PluginDescriptionFile description, File dataFolder) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
	}
	public void onEnable() {}
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public File getDataFolder() { return dataFolder; }
	/**
	 * Ignores replace and throws if the file exists; Bukkit skips it with a warning.
	 */
	public void saveResource(String name, boolean replace) {
		try {
			Files.copy(getClass().getResourceAsStream("/" + name), Files.createDirectories(dataFolder.toPath()).resolve(name));
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
}
