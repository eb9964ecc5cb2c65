/** Stand-in for a Bukkit world. */
package org.bukkit;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
	public Item dropItem(Location loc, ItemStack stack) {
		return new Item(stack, Server.tick);
	}
}
