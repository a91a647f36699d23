/* Stand-in for the Bukkit API, written for this plugin; a real server supplies the real one. */
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	FileConfiguration getConfig();

	void reloadConfig();

	void saveConfig();
}
