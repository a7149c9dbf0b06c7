// Stand-in for the Bukkit API: only what the plug-in and the stand-in server call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;

public abstract class FileConfiguration {
    protected Map<String, Object> values = new HashMap<>();

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    public void load(File file) throws FileNotFoundException, IOException, InvalidConfigurationException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    public abstract void loadFromString(String contents) throws InvalidConfigurationException;
}
