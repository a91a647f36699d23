/* Stand-in for the 1.8 server (CraftBukkit), written for this plugin; a real server is the real one. */
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

/** A player's link to the server; once disconnected the player is no longer online. */
public class PlayerConnection {
	private final CraftPlayer player;
	private boolean disconnected;

	public PlayerConnection(CraftPlayer player) {
		this.player = player;
	}

	public CraftPlayer getPlayer() {
		return player;
	}

	public boolean isDisconnected() {
		return disconnected;
	}

	public void disconnect(String reason) {
		disconnected = true;
		System.out.println(player.getName() + " disconnected: " + reason);
	}
}
