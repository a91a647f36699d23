/* Stand-in for the Bukkit API, written for this plugin; a real server supplies the real one. */
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType type;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
	}

	public PotionEffectType getType() {
		return type;
	}
}
