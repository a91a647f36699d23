/* Stand-in for the 1.8 server (CraftBukkit), written for this plugin; a real server is the real one. */
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryType;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CraftPlayer implements Player {
	private final CraftServer server;
	private final String name;
	private final EntityPlayer handle = new EntityPlayer(this);
	/** Every message this player received, oldest first. */
	public final List<String> messages = new ArrayList<>();
	private Location location;
	private double health = 20;
	private int foodLevel = 20;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private final Set<PotionEffectType> effects = EnumSet.noneOf(PotionEffectType.class);
	private final Set<String> hidden = new TreeSet<>();
	private final Inventory inventory, enderChest;
	private Inventory openInventory;

	public CraftPlayer(CraftServer server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
		inventory = new Inventory(InventoryType.PLAYER, name + "'s inventory");
		enderChest = new Inventory(InventoryType.ENDER_CHEST, name + "'s ender chest");
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	/** The same for the same name, as on a server in offline mode. */
	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public Player getPlayer() {
		return this;
	}

	@Override
	public CraftServer getServer() {
		return server;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public boolean isOp() {
		return server.isOp(name);
	}

	@Override
	public boolean hasPermission(String node) {
		// Any node is granted exactly when the player is an operator; Bukkit's check also consults
		// permission attachments and each permission's default.
		return isOp();
	}

	@Override
	public boolean isOnline() {
		return !handle.playerConnection.isDisconnected();
	}

	@Override
	public boolean isValid() {
		return isOnline() && health > 0;
	}

	public double getHealth() {
		return health;
	}

	@Override
	public double getMaxHealth() {
		return 20;
	}

	@Override
	public void setHealth(double health) {
		if (health < 0 || health > getMaxHealth()) {
			throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth() + ", not " + health);
		}
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	@Override
	public void setFoodLevel(int level) {
		foodLevel = level;
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	@Override
	public boolean getAllowFlight() {
		return allowFlight;
	}

	@Override
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	@Override
	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect.getType());
	}

	@Override
	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.contains(type);
	}

	@Override
	public void hidePlayer(Player player) {
		hidden.add(player.getName());
	}

	@Override
	public void showPlayer(Player player) {
		hidden.remove(player.getName());
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player.getName());
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	@Override
	public boolean teleport(Entity destination) {
		// The destination is cast to Player, so any other entity throws here, while Bukkit
		// teleports to any entity.
		return teleport(((Player) destination).getLocation());
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public Inventory getEnderChest() {
		return enderChest;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	@Override
	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	@Override
	public void openWorkbench(Location location, boolean force) {
		// Location and force are ignored and a window always opens; in Bukkit, force false with no
		// crafting table at the location opens nothing.
		openInventory(new Inventory(InventoryType.WORKBENCH, "Crafting"));
	}

	@Override
	public void openEnchanting(Location location, boolean force) {
		// Likewise ignores location and force; Bukkit needs an enchanting table there when force
		// is false.
		openInventory(new Inventory(InventoryType.ENCHANTING, "Enchant"));
	}

	/** One line of this player's state, for the console's info line. */
	public String info() {
		return name + ": at " + location + ", health " + health + ", food " + foodLevel + ", " + gameMode
				+ ", flight " + allowFlight + ", effects " + effects + ", cannot see " + hidden + ", open inventory "
				+ (openInventory == null ? "none" : openInventory.getType() + " " + openInventory.getTitle());
	}
}
