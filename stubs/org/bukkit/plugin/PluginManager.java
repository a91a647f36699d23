/* Stand-in for the Bukkit API, written for this plugin; a real server supplies the real one. */
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	/** The enabled plugin of exactly this name, else null. */
	Plugin getPlugin(String name);

	void registerEvents(Listener listener, Plugin plugin);
}
