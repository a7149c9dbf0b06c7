// Stand-in for the Bukkit API: only what the plug-in and the stand-in server call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {

    @Override
    @SuppressWarnings("unchecked")
    public void loadFromString(String contents) throws InvalidConfigurationException {
        try {
            Object top = new Yaml().load(contents);
            values = top == null ? new HashMap<>() : new HashMap<>((Map<String, Object>) top);
        } catch (YAMLException | ClassCastException e) {
            throw new InvalidConfigurationException("Invalid YAML", e);
        }
    }

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.load(file);
        } catch (IOException e) {
            // a missing file gives an empty configuration
        } catch (InvalidConfigurationException e) {
            e.printStackTrace();
        }
        return config;
    }
}
