/* Stand-in for the Bukkit API, written for this plugin; a real server supplies the real one. */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** Fired before damage is taken; a cancelled one does no harm. */
public class EntityDamageEvent {
	private final Entity entity;
	private boolean cancelled;

	public EntityDamageEvent(Entity entity, double damage) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
