/*
 * Builds and opens the potion shop menu when /pots is run with no arguments. A 36-slot inventory
 * is first filled with one filler pane, then each key directly under pots in config.yml becomes a
 * potion item placed at its 1-based potion-slot, carrying a name, lore, an optional price line and
 * one custom effect. The menu title is the same string the click listener matches, so the two must
 * stay in step.
 */
package me.lormenix.guipots.commands;

import java.util.ArrayList;
import java.util.List;

import me.lormenix.guipots.GUIPots;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class POTSCommand implements CommandExecutor {
	
	/**
	 * Looked up by name when the executor is constructed; the cast holds only while the plugin
	 * registered as GUIPots is this class.
	 */
	private GUIPots plugin = (GUIPots) Bukkit.getPluginManager().getPlugin("GUIPots");

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length == 0) {
			if (sender instanceof Player) {
				
				Player player = (Player) sender; 
				
				Inventory inv = Bukkit.createInventory(player, 36, ChatColor.translateAlternateColorCodes('&', "&d&lPotions Menu"));
				       	  
				// One shared filler stack fills every slot; potion items later overwrite their own
				// slots.
				ItemStack fillerIS = new ItemStack(Material.STAINED_GLASS_PANE,1,(short) 15);
				ItemMeta fillerIM = fillerIS.getItemMeta();
				// A colour code with no text, so the pane shows no visible name.
				fillerIM.setDisplayName("§8");
				fillerIS.setItemMeta(fillerIM);
				
				for (int slotNum = 0; slotNum <= 35; slotNum++) {
					inv.setItem(slotNum, fillerIS);
				}
				
				for (String potionSection : plugin.getConfigManager().getConfig("config.yml").getConfigurationSection("pots").getKeys(false)) {
					String potionName = plugin.getConfigManager().getConfig("config.yml").getString("pots." + potionSection + ".potion-name");
					List<String> potionDesc = plugin.getConfigManager().getConfig("config.yml").getStringList("pots." + potionSection + ".potion-desc");
					int potionPrice = plugin.getConfigManager().getConfig("config.yml").getInt("pots." + potionSection + ".potion-price");
					int potionInvSlot = plugin.getConfigManager().getConfig("config.yml").getInt("pots." + potionSection + ".potion-slot");
					String potionEffectType = plugin.getConfigManager().getConfig("config.yml").getString("pots." + potionSection + ".potion-effect-type");
					int potionData = plugin.getConfigManager().getConfig("config.yml").getInt("pots." + potionSection + ".potion-data-value");
					int potionLevel = plugin.getConfigManager().getConfig("config.yml").getInt("pots." + potionSection + ".potion-level");
					int potionDuration = plugin.getConfigManager().getConfig("config.yml").getInt("pots." + potionSection + ".potion-duration");
					
					try {
						// potion-data-value becomes the item's damage value, cast to short.
						ItemStack potionIS = new ItemStack(Material.POTION,1, (short) potionData);
						ItemMeta potionIM = potionIS.getItemMeta();
						potionIM.setDisplayName(ChatColor.translateAlternateColorCodes('&', potionName));
						
						List<String> potionLore = new ArrayList<String>();
						for (String potionDescription : potionDesc) {
							// Empty potion-desc lines are skipped rather than added as blank lore
							// lines.
							if (!potionDescription.equals("")) {
								potionLore.add(ChatColor.translateAlternateColorCodes('&', potionDescription));
							}
						}
						// The price line appears only when enable-vault is true, matching when the
						// listener charges.
						if (plugin.getConfigManager().getConfig("config.yml").getBoolean("enable-vault")) {
							potionLore.add(ChatColor.translateAlternateColorCodes('&', "&2&lPrice: &7$" + potionPrice));
						}
						potionIM.setLore(potionLore);
						potionIS.setItemMeta(potionIM);
						// Meta is read again after setting name and lore, so the PotionMeta copy
						// keeps them when the effect is added and written back.
						PotionMeta potionPM = (PotionMeta) potionIS.getItemMeta(); 
						// Duration is given in seconds and multiplied by 20 ticks, and the level
						// is 1-based while the amplifier is 0-based: level 2 and duration 30 give
						// amplifier 1 for 600 ticks.
						potionPM.addCustomEffect(new PotionEffect(PotionEffectType.getByName(potionEffectType), potionDuration * 20, potionLevel - 1), false);
						potionIS.setItemMeta(potionPM);
						// potion-slot is 1-based, so potion-slot 1 goes to index 0 and 36 to index
						// 35.
						inv.setItem(potionInvSlot - 1, potionIS);
						
					} catch(IllegalArgumentException | IndexOutOfBoundsException ex) {
						// An error while building one entry skips only that entry and messages the
						// player; the loop continues and the menu still opens with the other
						// potions.
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lPOTIONS &8&l» &7GUIPots config contains invalid potion-data-value" + " (" + potionSection + ")!"));
					}
				}
				
				player.openInventory(inv);
                
				return true;
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lPOTIONS &8&l» &7You have to be in-game to use this command!"));
				return true;
			}	
		}
		// Any argument leads here; every path returns true so Bukkit does not also print the
		// command's usage text.
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lPOTIONS &8&l» &7Correct usage: /pots."));
		return true;
	}
}
