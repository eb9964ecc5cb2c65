/** Stand-in for the Bukkit materials that the example uses. */
package org.bukkit;

public enum Material {
	DIAMOND_SWORD, DIRT, TORCH
}
