/*
 * A Bukkit plugin that tracks items players drop, by hand or on death, and warns the owner in chat
 * once an item has lived past the configured "alertAfterTicks". Both event handlers add the Item
 * entities to a static map keyed by player UUID string. A repeating task scans that map each tick,
 * alerts and removes items that are old enough, and prunes null or dead ones. The task reads the
 * config field, so onEnable loads the config before it schedules the task.
 */
package eli.itemdespawnalert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.apache.commons.lang.WordUtils;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {
	
	public static FileConfiguration config;
	/**
	 * Shared by the event handlers and the timer task; each list holds spawned Item entities, not
	 * copies of stacks.
	 */
	static Map<String, ArrayList<Item>> PlayerDrops = new HashMap<String, ArrayList<Item>>();

	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		saveDefaultConfig();
		config = getConfig();
		
		// Delay 0 and period 1, so the scan starts at once and repeats every server tick.
		new BukkitRunnable() {
			public void run() {
				for (String key : PlayerDrops.keySet()) {
					ArrayList<Item> array = PlayerDrops.get(key);
					for (int i = 0; i < array.size(); i++) {
						Item item = array.get(i);
						if (item != null && !item.isDead()) {
							if (item.getTicksLived() >= config.getInt("alertAfterTicks")) {
								ItemStack stack = item.getItemStack();
								ItemMeta meta = stack.getItemMeta();
								Player p = Bukkit.getPlayer(UUID.fromString(key));
								
								// dropped items despawn after 6000 ticks, 20 ticks per second
								double seconds_left = (6000 - item.getTicksLived()) / 20.0;
								
								// With alertAfterTicks at 5400, this gives (6000 - 5400) / 20.0 =
								// 30.0 seconds left.
								if (p != null) {
									String name = "";
									
									if (meta.getDisplayName() != null && meta.getDisplayName().length() > 0) {
										name = meta.getDisplayName();
									} else {
										// With no display name, a material such as DIAMOND_SWORD
										// becomes "Diamond Sword".
										name = WordUtils.capitalize(stack.getType().name().replaceAll("_", " ").toLowerCase());
									}
									
									String msg = config.getString("message");
									msg = ChatColor.translateAlternateColorCodes('&', msg);
									msg = msg.replace("%item-name%", name);
									msg = msg.replaceAll("%amount%", stack.getAmount() + "");
									msg = msg.replaceAll("%seconds%", Math.round(seconds_left) + "");
									
									p.sendMessage(msg);
								}
								
								// The item is dropped after one check even if the owner is
								// offline, so each item alerts at most once; i-- keeps the next
								// element from being skipped.
								array.remove(i);
								i--;
							}
						} else {
							array.remove(i);
							i--;
						}
					}
				}
			}}.runTaskTimer(this, 0, 1);
		
	}

	@EventHandler
	public void onPlayerDropItemEvent(PlayerDropItemEvent event) {
		Item item = event.getItemDrop();
		addPlayerDrop(event.getPlayer().getUniqueId().toString(), item);	
	}
	
	@EventHandler
	public void onPlayerDeathEvent(PlayerDeathEvent event) {
		Player p = event.getEntity();
		
	    Location loc = p.getLocation();
	    World w = loc.getWorld();

	    for (ItemStack stack : event.getDrops()) {
	    	// Spawning the stacks here gives Item entities that can be tracked; clearing the drops
	    	// afterwards stops the server dropping them a second time.
	    	Item item = w.dropItem(p.getLocation().add(0, 1, 0), stack);
	    	addPlayerDrop(p.getUniqueId().toString(), item);
	    }
	    
	    event.getDrops().clear();
	}
	
	public void addPlayerDrop(String uuid, Item item) {
		if (!PlayerDrops.containsKey(uuid)) {
			PlayerDrops.put(uuid, new ArrayList<Item>());
		}
		
		PlayerDrops.get(uuid).add(item);
	}
	
	/**
	 * Returns false when the UUID has no list or the item is not in it.
	 */
	public boolean removePlayerDrop(String uuid, Item item) {
		if (!PlayerDrops.containsKey(uuid) || !PlayerDrops.get(uuid).contains(item)) {
			return false;
		} else {
			PlayerDrops.get(uuid).remove(item);
			return true;
		}
	}

}
