/** Stand-in for a Bukkit item stack. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public record ItemStack(Material getType, int getAmount, ItemMeta getItemMeta) {
}
