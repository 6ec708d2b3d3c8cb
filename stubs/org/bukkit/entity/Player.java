// Stand-in for a Bukkit player: it prints what is done to it.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
	private final String name;
	private final Inventory own = new Inventory(36, "Inventory");
	private Inventory open = own;

	public Player(String name) { this.name = name; }
	/**
	 * Returns the inventory itself; Bukkit returns an InventoryView.
	 */
	public Inventory getOpenInventory() { return open; }
	public void sendMessage(String message) { System.out.println("To " + name + ": " + message); }
	public void openInventory(Inventory inventory) { System.out.println(name + " opens " + (open = inventory)); }
	public void closeInventory() {
		open = own;
		System.out.println(name + " closes the inventory");
	}
	public boolean click(int rawSlot) throws Exception {
		InventoryClickEvent event = new InventoryClickEvent(this, rawSlot);
		Bukkit.getPluginManager().callEvent(event);
		return event.isCancelled();
	}
	public void addPotionEffect(PotionEffect effect) { System.out.println(name + " gets " + effect); }
}
