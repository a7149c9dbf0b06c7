// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private String name;
	private File configFile;
	private FileConfiguration config;

	public final void init(Server server, String name, File dataFolder) {
		this.server = server;
		this.name = name;
		this.configFile = new File(dataFolder, "config.yml");
	}

	@Override
	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}

	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig() {
		// Bukkit also sets the jar's config.yml as defaults; this stub reads only the file.
		config = YamlConfiguration.loadConfiguration(configFile);
	}
}
