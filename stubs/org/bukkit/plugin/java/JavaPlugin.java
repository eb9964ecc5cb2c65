/** Stand-in for a Bukkit plugin: no data folder, so its config is its own config.yml. */
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public abstract void onEnable();

	public Server getServer() {
		return new Server();
	}

	public void saveDefaultConfig() {
	}

	public FileConfiguration getConfig() {
		return new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
	}
}
