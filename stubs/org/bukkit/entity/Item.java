/** Stand-in for a dropped item entity; it despawns after 6000 ticks. */
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;

public record Item(ItemStack getItemStack, int spawnTick) {
	public int getTicksLived() {
		return Server.tick - spawnTick;
	}

	public boolean isDead() {
		return getTicksLived() >= 6000;
	}
}
