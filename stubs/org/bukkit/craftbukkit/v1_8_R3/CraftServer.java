/* Stand-in for the 1.8 server (CraftBukkit), written for this plugin; a real server is the real one. */
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryType;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plugin that plugin.yml on the classpath names, keeps the players, runs their commands
 * and the plugin's event handlers, and reads typed lines as its console (see main).
 */
public class CraftServer implements Server, PluginManager {
	private final Map<String, JavaPlugin> plugins = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	/** Every player that ever joined, by lower-case name; the online ones have a live connection. */
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private final Set<String> ops = new HashSet<>();
	public final Console console = new Console();

	/** The console sender: it has every permission and prints what it receives. */
	public static class Console implements CommandSender {
		public final List<String> messages = new ArrayList<>();

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public void sendMessage(String message) {
			messages.add(message);
			System.out.println("[CONSOLE] " + message);
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	}

	/** Loads and enables the plugin, its data folder under pluginsFolder. */
	public CraftServer(File pluginsFolder) {
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		String name = (String) description.get("name");
		JavaPlugin.loadingDataFolder = new File(pluginsFolder, name);
		JavaPlugin plugin;
		try {
			plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not load " + name, e);
		}
		@SuppressWarnings("unchecked")
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
			Object usage = command.getValue().get("usage");
			// A command without usage in plugin.yml gets an empty usage here, so returning false
			// prints nothing; in Bukkit the usage defaults to /<command>, which would be sent.
			commands.put(command.getKey().toLowerCase(), new PluginCommand(command.getKey(), usage == null ? "" : usage.toString()));
		}
		plugins.put(name, plugin);
		plugin.onEnable();
	}

	public void stop() {
		for (JavaPlugin plugin : plugins.values()) {
			plugin.onDisable();
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			// Only public handler methods are found here; Bukkit also registers the listener
			// class's own non-public @EventHandler methods.
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.put(method, listener);
			}
		}
	}

	public void callEvent(Object event) {
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			// Handlers run in registration order, ignoring priority and ignoreCancelled; Bukkit
			// orders by priority and skips cancelled events for handlers that ignore them.
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getKey().invoke(handler.getValue(), event);
				} catch (IllegalAccessException | InvocationTargetException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public boolean isOp(String name) {
		return ops.contains(name.toLowerCase());
	}

	@Override
	public List<CraftPlayer> getOnlinePlayers() {
		List<CraftPlayer> online = new ArrayList<>();
		for (CraftPlayer player : players.values()) {
			if (player.isOnline()) {
				online.add(player);
			}
		}
		return online;
	}

	@Override
	public CraftPlayer getPlayer(String name) {
		// Only the whole name, ignoring case, matches here; CraftBukkit's getPlayer also falls
		// back to an online player whose name starts with the given text.
		CraftPlayer player = players.get(name.toLowerCase());
		return player != null && player.isOnline() ? player : null;
	}

	@Override
	public int broadcastMessage(String message) {
		List<CraftPlayer> online = getOnlinePlayers();
		for (CraftPlayer player : online) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return online.size();
	}

	@Override
	public Inventory createInventory(Player owner, InventoryType type) {
		// The owner is dropped here; CraftBukkit keeps it as the inventory's holder.
		return new Inventory(type, type.name());
	}

	@Override
	public Inventory createInventory(Player owner, int size, String title) {
		// Size is ignored and the type is always CHEST; Bukkit builds that many slots and rejects
		// a size that is not a multiple of 9.
		return new Inventory(InventoryType.CHEST, title);
	}

	/** Runs "label args..." for the sender as a typed command. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			if (!command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length)) && !command.getUsage().isEmpty()) {
				for (String usage : command.getUsage().replace("<command>", words[0]).split("\n")) {
					sender.sendMessage(usage);
				}
			}
		} catch (RuntimeException e) {
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}

	public CraftPlayer join(String name, Location location) {
		CraftPlayer player = new CraftPlayer(this, name, location);
		players.put(name.toLowerCase(), player);
		callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void quit(CraftPlayer player) {
		player.getHandle().playerConnection.disconnect("left the game");
		callEvent(new PlayerQuitEvent(player));
	}

	public void damage(CraftPlayer player, double amount) {
		EntityDamageEvent event = new EntityDamageEvent(player, amount);
		callEvent(event);
		if (!event.isCancelled()) {
			player.setHealth(Math.max(0, player.getHealth() - amount));
		}
	}

	private CraftPlayer online(String name) {
		CraftPlayer player = getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	/** Runs one typed console line; see main for the lines it takes. */
	public void console(String line) {
		String[] words = line.trim().split(" ");
		if (words[0].startsWith("/")) {
			dispatch(console, line.trim().substring(1));
		} else if (words.length > 1 && words[1].startsWith("/")) {
			dispatch(online(words[0]), line.trim().substring(words[0].length() + 2));
		} else if (words[0].equals("join")) {
			join(words[1], words.length == 5 ? new Location("world", Double.parseDouble(words[2]),
					Double.parseDouble(words[3]), Double.parseDouble(words[4])) : new Location("world", 0, 64, 0));
		} else if (words[0].equals("quit")) {
			quit(online(words[1]));
		} else if (words[0].equals("op")) {
			ops.add(words[1].toLowerCase());
		} else if (words[0].equals("damage")) {
			damage(online(words[1]), Double.parseDouble(words[2]));
		} else if (words[0].equals("info")) {
			System.out.println(online(words[1]).info());
		} else {
			System.out.println("Lines: join NAME [X Y Z], quit NAME, op NAME, damage NAME AMOUNT, NAME /command args, /command args, info NAME, stop");
		}
	}

	/** The console: starts the server with plugins/ under the working directory and reads typed lines until stop. */
	public static void main(String[] args) throws IOException {
		CraftServer server = new CraftServer(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.console(line);
			} catch (RuntimeException e) {
				System.out.println("Could not run that line: " + e.getMessage());
			}
		}
		server.stop();
	}
}
