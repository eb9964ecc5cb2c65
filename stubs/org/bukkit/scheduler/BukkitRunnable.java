/** Stand-in for a Bukkit task. */
package org.bukkit.scheduler;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		// Delay and period are ignored, and Server.main runs the task every tick.
		Server.tasks.add(this);
	}
}
