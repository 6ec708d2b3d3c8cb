// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffect {
	private final String text;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		if (type == null) throw new IllegalArgumentException("no effect type");
		text = type + " " + duration + " ticks amplifier " + amplifier;
	}
	public String toString() { return text; }
}
