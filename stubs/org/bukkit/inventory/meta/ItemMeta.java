/** Stand-in for Bukkit item meta: only the display name. */
package org.bukkit.inventory.meta;

public record ItemMeta(String getDisplayName) {
}
