// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;

public abstract class FileConfiguration {
	protected Map<String, Object> values = new HashMap<>();

	public String getString(String path) {
		// Only top-level keys match; Bukkit also resolves dotted nested paths.
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	public abstract void load(File file) throws FileNotFoundException, IOException, InvalidConfigurationException;
}
