/** Stand-in for a Bukkit player. */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

public record Player(UUID getUniqueId, String name, Location getLocation) {
	public void sendMessage(String msg) {
		// Prints to standard output instead of messaging a client.
		System.out.println(name + ": " + msg);
	}
}
