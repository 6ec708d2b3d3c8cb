/*
 * Turns clicks in the potions menu into purchases. A click on a non-null item in any inventory
 * titled like the menu is cancelled. When enable-vault is on, the raw slot is compared with each
 * configured potion-slot. On a match the Vault balance is checked, then the effect is applied, the
 * price withdrawn and the menu closed. With enable-vault off, clicks are only blocked.
 */
package me.lormenix.guipots.listeners;

import me.lormenix.guipots.GUIPots;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerListener implements Listener {
	
	
	private GUIPots plugin = (GUIPots) Bukkit.getPluginManager().getPlugin("GUIPots");
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onInventoryClick(InventoryClickEvent e) {
		
		Player player = (Player) e.getWhoClicked();
		ItemStack currentItem = e.getCurrentItem();
		Inventory inventory = e.getInventory();
		
		// The menu is recognised only by this coloured title, the same string POTSCommand builds.
		if (inventory.getName().equals(ChatColor.translateAlternateColorCodes('&', "&d&lPotions Menu"))) {
			if (currentItem != null) {
				// Cancelled before any config checks, so menu items cannot be moved even when
				// vault is off or no potion matches.
				e.setCancelled(true);
				if (plugin.getConfigManager().getConfig("config.yml").getBoolean("enable-vault")) {
					for (String potionSection : plugin.getConfigManager().getConfig("config.yml").getConfigurationSection("pots").getKeys(false)) {
						// Same 1-based slot as the menu builder: potion-slot 5 matches raw slot 4.
						int potionInvSlot = plugin.getConfigManager().getConfig("config.yml").getInt("pots." + potionSection + ".potion-slot");
						// raw slot, so clicks in the player's own inventory don't match menu slots
						if (e.getRawSlot() == potionInvSlot - 1) {
							String potionName = plugin.getConfigManager().getConfig("config.yml").getString("pots." + potionSection + ".potion-name");
							int potionPrice = plugin.getConfigManager().getConfig("config.yml").getInt("pots." + potionSection + ".potion-price");
							String potionEffectType = plugin.getConfigManager().getConfig("config.yml").getString("pots." + potionSection + ".potion-effect-type");
							int potionLevel = plugin.getConfigManager().getConfig("config.yml").getInt("pots." + potionSection + ".potion-level");
							int potionDuration = plugin.getConfigManager().getConfig("config.yml").getInt("pots." + potionSection + ".potion-duration");
							
							RegisteredServiceProvider<Economy> economyProvider = plugin.getServer().getServicesManager().getRegistration(Economy.class);
							
							// With no economy provider registered, the click does nothing beyond
							// the cancel.
							if (economyProvider != null) {
								if (economyProvider.getProvider().getBalance(player) < potionPrice) {
									player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lPOTIONS &8&l» &7You do not have $" + potionPrice + "!"));
									player.closeInventory();
									// The menu is closed without charging, and the loop moves on
									// to the next section.
									continue;
								}
								
								// The effect is given before the withdrawal, using the same
								// seconds-to-ticks and level-to-amplifier conversion as the menu
								// item.
								player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(potionEffectType),potionDuration * 20, potionLevel - 1));
								
								economyProvider.getProvider().withdrawPlayer(player, potionPrice);	
								
								// The whole message is colour-translated, so & codes in
								// potion-name take effect here too.
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lPotion &8&l» &7You have purchased the " + potionName + "&7."));
								
								player.closeInventory();
							}
						}
					} 
				} else { 
					return;
				}	
			} else {
				return;
			}	
		} else {
			return;
		}
	}
	
}
