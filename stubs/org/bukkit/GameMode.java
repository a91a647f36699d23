/* Stand-in for the Bukkit API, written for this plugin; a real server supplies the real one. */
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
