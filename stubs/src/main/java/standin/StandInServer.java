// Stand-in for a Bukkit server: loads plugins/*.jar as a real server does and drives them from console lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, HelpMap, ServicesManager {
	private final PrintStream out;
	private final Map<String, Plugin> plugins = new LinkedHashMap<>();
	private final Map<Plugin, List<Listener>> listeners = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, HelpTopic> topics = new HashMap<>();
	private final Map<Class<?>, Object> services = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, String> playerPrefixes = new HashMap<>();
	private final Map<String, String> primaryGroups = new HashMap<>();
	private final Map<String, String> groupPrefixes = new HashMap<>();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println(message);
		}

		public boolean hasPermission(String name) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	public StandInServer(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
		services.put(Chat.class, new Chat() {
			public String getPlayerPrefix(Player player) {
				return playerPrefixes.get(player.getName());
			}

			public String getGroupPrefix(String world, String group) {
				return groupPrefixes.get(group);
			}

			public String getPrimaryGroup(Player player) {
				return primaryGroups.get(player.getName());
			}
		});
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		StandInServer server = new StandInServer(System.out);
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(jar.toURI().toURL());
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
			server.command(line);
		}
		server.stop();
	}

	@SuppressWarnings("unchecked")
	public void load(URL jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, name, new File("plugins", name));
		// Only command keys are registered; Bukkit also registers each command's aliases from
		// plugin.yml.
		for (String command : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(command, new PluginCommand());
			topics.put("/" + command, new HelpTopic() {});
		}
		plugins.put(name, plugin);
		plugin.onEnable();
	}

	public void stop() {
		for (Plugin plugin : plugins.values()) {
			disablePlugin(plugin);
		}
	}

	public void command(String line) {
		String[] word = line.split(" ", 3);
		switch (word[0]) {
		case "join":
			String[] args = line.split(" ");
			Player player = new StandInPlayer(args[1], Arrays.asList(args).subList(2, args.length));
			players.put(args[1], player);
			broadcast(fire(new PlayerJoinEvent(player, args[1] + " joined the game")).getJoinMessage());
			break;
		case "quit":
			broadcast(fire(new PlayerQuitEvent(players.remove(word[1]), word[1] + " left the game")).getQuitMessage());
			break;
		case "chat":
			player = players.get(word[1]);
			if (word[2].startsWith("/")) {
				if (!fire(new PlayerCommandPreprocessEvent(player, word[2])).isCancelled()) {
					dispatch(player, word[2].substring(1));
				}
			} else {
				AsyncPlayerChatEvent chat = fire(new AsyncPlayerChatEvent(player, word[2]));
				if (!chat.isCancelled()) {
					// Goes to players only; Bukkit also logs chat to the console.
					broadcast(String.format(chat.getFormat(), player.getName(), chat.getMessage()));
				}
			}
			break;
		case "prefix":
			playerPrefixes.put(word[1], word[2]);
			break;
		case "group":
			String[] group = word[2].split(" ", 2);
			primaryGroups.put(word[1], group[0]);
			groupPrefixes.put(group[0], group[1]);
			break;
		default:
			dispatch(console, line);
		}
	}

	private void dispatch(CommandSender sender, String line) {
		String[] args = line.split(" ");
		PluginCommand command = commands.get(args[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
		}
	}

	private void broadcast(String message) {
		if (message != null) {
			for (Player player : players.values()) {
				player.sendMessage(message);
			}
		}
	}

	private <T> T fire(T event) {
		for (List<Listener> registered : listeners.values()) {
			for (Listener listener : registered) {
				for (Method method : listener.getClass().getMethods()) {
					// Handlers run in registration order; Bukkit orders them by priority.
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						try {
							method.invoke(listener, event);
						} catch (ReflectiveOperationException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		return event;
	}

	public HelpMap getHelpMap() {
		return this;
	}

	public HelpTopic getHelpTopic(String topicName) {
		return topics.get(topicName);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public ServicesManager getServicesManager() {
		return this;
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		Object provider = services.get(service);
		return provider == null ? null : new RegisteredServiceProvider<>(service.cast(provider));
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.computeIfAbsent(plugin, key -> new ArrayList<>()).add(listener);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void disablePlugin(Plugin plugin) {
		// Bukkit skips a plugin that is already disabled and also unregisters its services; here
		// onDisable always runs and only the listeners are removed.
		plugin.onDisable();
		listeners.remove(plugin);
	}

	public void enablePlugin(Plugin plugin) {
		// Bukkit skips a plugin that is already enabled; this stub calls onEnable again.
		plugin.onEnable();
	}

	private class StandInPlayer implements Player {
		private final String name;
		private final List<String> permissions;

		StandInPlayer(String name, List<String> permissions) {
			this.name = name;
			this.permissions = permissions;
		}

		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}

		public boolean hasPermission(String permission) {
			// Only the listed nodes count; Bukkit also grants nodes through permission defaults
			// and operator status.
			return permissions.contains(permission);
		}

		public String getName() {
			return name;
		}
	}
}
