/** Stand-in for a Bukkit location: only its world, no coordinates. */
package org.bukkit;

public record Location(World getWorld) {
	public Location add(double x, double y, double z) {
		return this;
	}
}
