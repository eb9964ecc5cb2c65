/** Stand-in for a Bukkit configuration, over the values read from YAML. */
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<String, Object> values) {
	public int getInt(String path) {
		return (int) values.get(path);
	}

	public String getString(String path) {
		return (String) values.get(path);
	}
}
