// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {

	@Override
	@SuppressWarnings("unchecked")
	public void load(File file) throws FileNotFoundException, IOException, InvalidConfigurationException {
		try (InputStream in = new FileInputStream(file)) {
			Object top = new Yaml().load(in);
			// Nested maps stay plain maps, where Bukkit builds configuration sections.
			values = top == null ? new HashMap<>() : new HashMap<>((Map<String, Object>) top);
		} catch (YAMLException | ClassCastException e) {
			throw new InvalidConfigurationException(e);
		}
	}

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(file);
		} catch (FileNotFoundException e) {
			// a missing file gives an empty configuration
		} catch (Exception e) {
			e.printStackTrace();
		}
		return config;
	}
}
