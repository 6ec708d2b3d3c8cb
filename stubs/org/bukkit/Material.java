// Bukkit API stand-in.
package org.bukkit;

/**
 * Only two constants, unlike Bukkit's full list.
 */
public enum Material { STAINED_GLASS_PANE, POTION }
