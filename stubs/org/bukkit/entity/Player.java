/* Stand-in for the Bukkit API, written for this plugin; a real server supplies the real one. */
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Extends only Entity and CommandSender in this stub, unlike Bukkit, where Player is also a
 * HumanEntity and an OfflinePlayer.
 */
public interface Player extends Entity, CommandSender {
	String getDisplayName();

	Player getPlayer();

	Server getServer();

	boolean isOnline();

	/** Online and alive. */
	boolean isValid();

	double getMaxHealth();

	/** @throws IllegalArgumentException outside 0 to getMaxHealth() */
	void setHealth(double health);

	void setFoodLevel(int level);

	GameMode getGameMode();

	void setGameMode(GameMode mode);

	boolean getAllowFlight();

	void setAllowFlight(boolean flight);

	boolean addPotionEffect(PotionEffect effect);

	void removePotionEffect(PotionEffectType type);

	void hidePlayer(Player player);

	void showPlayer(Player player);

	Location getLocation();

	boolean teleport(Location location);

	boolean teleport(Entity destination);

	Inventory getInventory();

	Inventory getEnderChest();

	void openInventory(Inventory inventory);

	void openWorkbench(Location location, boolean force);

	void openEnchanting(Location location, boolean force);
}
