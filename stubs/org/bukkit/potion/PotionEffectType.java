// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffectType {
	private final String name;

	private PotionEffectType(String name) { this.name = name; }
	/**
	 * A null name gives null here, where Bukkit throws.
	 */
	public static PotionEffectType getByName(String name) {
		return name != null && name.toUpperCase().matches("SPEED|SLOW|FAST_DIGGING|SLOW_DIGGING|INCREASE_DAMAGE|HEAL|HARM|JUMP|CONFUSION"
				+ "|REGENERATION|DAMAGE_RESISTANCE|FIRE_RESISTANCE|WATER_BREATHING|INVISIBILITY|BLINDNESS|NIGHT_VISION|HUNGER|WEAKNESS"
				+ "|POISON|WITHER|HEALTH_BOOST|ABSORPTION|SATURATION") ? new PotionEffectType(name.toUpperCase()) : null;
	}
	public String toString() { return name; }
}
