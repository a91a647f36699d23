/* Stand-in for the Bukkit API, written for this plugin; a real server supplies the real one. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * A plugin's main class. The loader sets the static field just before it builds the class, so
 * the plugin knows its data folder while its own field initialisers run.
 */
public abstract class JavaPlugin implements Plugin {
	public static File loadingDataFolder;

	private final File configFile = new File(loadingDataFolder, "config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}

	@Override
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Reads config.yml from the data folder again, the bundled one answering the keys it lacks. */
	@Override
	public void reloadConfig() {
		try (InputStream file = configFile.exists() ? new FileInputStream(configFile) : null;
				InputStream bundled = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			config = new FileConfiguration(file, bundled);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Writes the bundled config.yml only when the data folder holds none yet. */
	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		configFile.getParentFile().mkdirs();
		try (InputStream bundled = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(bundled, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
