// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	static Server server;

	public static java.util.logging.Logger getLogger() { return java.util.logging.Logger.getGlobal(); }
	public static PluginManager getPluginManager() { return server.pluginManager; }
	public static Command getPluginCommand(String name) { return server.commands.get(name); }
	/**
	 * Ignores owner; Bukkit keeps it as the holder.
	 */
	public static Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title); }
}
