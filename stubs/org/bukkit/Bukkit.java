/** Stand-in for the Bukkit API's static entry point. */
package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.Player;

public class Bukkit {
	public static Player getPlayer(UUID uuid) {
		return Server.players.get(uuid);
	}
}
