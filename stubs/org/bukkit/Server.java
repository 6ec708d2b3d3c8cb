// Stand-in for a Bukkit server: it enables the plug-in in plugin.yml, then reads console lines.
package org.bukkit;

import java.io.File;
import java.util.*;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.command.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final PluginManager pluginManager = new PluginManager();
	final Map<Class<?>, RegisteredServiceProvider<?>> services = new HashMap<>();
	final Map<String, Command> commands = new HashMap<>();

	// Registers the economy, if any, then enables the plug-in.
	public Server(File pluginsFolder, Economy economy) throws Exception {
		Bukkit.server = this;
		if (economy != null) services.put(Economy.class, new RegisteredServiceProvider<>(economy));
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new File(Server.class.getResource("/plugin.yml").toURI()));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).newInstance();
		plugin.init(this, new PluginDescriptionFile(yml.getString("version")), new File(pluginsFolder, yml.getString("name")));
		pluginManager.addPlugin(yml.getString("name"), plugin);
		for (String name : yml.getConfigurationSection("commands").getKeys(false)) commands.put(name, new Command());
		plugin.onEnable();
	}

	/**
	 * Returns the server itself; Bukkit returns a separate ServicesManager.
	 */
	public Server getServicesManager() { return this; }
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) { return (RegisteredServiceProvider<T>) services.get(service); }

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		// An unknown command fails with a NullPointerException here; Bukkit's dispatchCommand
		// reports it and returns false.
		commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Economy economy = new Economy();
		Player player = new Player(args.length > 0 ? args[0] : "Steve");
		economy.depositPlayer(player, args.length > 1 ? Double.parseDouble(args[1]) : 100);
		Server server = new Server(new File("plugins"), economy);
		for (Scanner console = new Scanner(System.in); console.hasNextLine();) {
			String line = console.nextLine();
			if (line.startsWith("click ")) System.out.println("Cancelled: " + player.click(Integer.parseInt(line.substring(6))) + ", balance: $" + economy.getBalance(player));
			else if (line.startsWith("/")) server.dispatch(player, line.substring(1));
			else server.dispatch(message -> System.out.println("Console: " + message), line);
		}
	}
}
