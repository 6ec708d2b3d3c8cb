// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {
	private final String type;
	private ItemMeta meta;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type + ":" + damage;
		meta = type == Material.POTION ? new PotionMeta() : new ItemMeta();
	}
	/**
	 * Returns the meta itself; Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public String toString() { return type + " " + meta; }
}
