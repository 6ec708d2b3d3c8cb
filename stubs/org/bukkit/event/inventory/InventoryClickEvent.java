// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
	private final Player player;
	private final int rawSlot;
	private boolean cancelled;

	public InventoryClickEvent(Player player, int rawSlot) {
		this.player = player;
		this.rawSlot = rawSlot;
	}
	public Player getWhoClicked() { return player; }
	public Inventory getInventory() { return player.getOpenInventory(); }
	/**
	 * Raw slots past this inventory give null here, while Bukkit returns the item in the player's
	 * own slot.
	 */
	public ItemStack getCurrentItem() { return getInventory().getItem(rawSlot); }
	public int getRawSlot() { return rawSlot; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
