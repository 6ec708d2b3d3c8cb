// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.potion.PotionEffect;

public class PotionMeta extends ItemMeta {
	private final List<PotionEffect> effects = new ArrayList<>();

	/**
	 * Ignores overwrite; Bukkit refuses or replaces same-type effects.
	 */
	public boolean addCustomEffect(PotionEffect effect, boolean overwrite) { return effects.add(effect); }
	public String toString() { return super.toString() + " " + effects; }
}
