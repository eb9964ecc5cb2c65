/** Stand-in for a Minecraft server and its plugin manager; main is the example start. */
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	static Map<UUID, Player> players = new HashMap<>();
	static List<Listener> listeners = new ArrayList<>();
	public static List<Runnable> tasks = new ArrayList<>();
	public static int tick;

	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored, while Bukkit tracks listeners per plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method m : listener.getClass().getMethods()) {
				// Handlers run in list and reflection order and ignore EventPriority, which Bukkit
				// uses to order them.
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).onEnable();
		World w = new World();
		Player alex = new Player(UUID.randomUUID(), "Alex", new Location(w));
		Player bob = new Player(UUID.randomUUID(), "Bob", new Location(w));
		players.put(alex.getUniqueId(), alex);
		players.put(bob.getUniqueId(), bob);
		callEvent(new PlayerDropItemEvent(alex, w.dropItem(alex.getLocation(), new ItemStack(Material.TORCH, 2, new ItemMeta("Lamp")))));
		List<ItemStack> drops = new ArrayList<>(List.of(new ItemStack(Material.DIAMOND_SWORD, 1, new ItemMeta(null))));
		callEvent(new PlayerDeathEvent(alex, drops));
		callEvent(new PlayerDropItemEvent(bob, w.dropItem(bob.getLocation(), new ItemStack(Material.DIRT, 64, new ItemMeta(null)))));
		players.remove(bob.getUniqueId());
		// Every registered task runs on each of 6000 ticks.
		for (; tick < 6000; tick++) {
			for (Runnable task : tasks) {
				task.run();
			}
		}
	}
}
