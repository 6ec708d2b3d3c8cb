// Bukkit API stand-in. Raw slots past its size are the player's own, empty here.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name) {
		items = new ItemStack[size];
		this.name = name;
	}
	public String getName() { return name; }
	public ItemStack getItem(int slot) { return slot < items.length ? items[slot] : null; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public String toString() {
		String text = name;
		for (int slot = 0; slot < items.length; slot++) text += "\n  " + slot + ": " + items[slot];
		return text;
	}
}
