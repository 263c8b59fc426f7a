// Stand-in for a Bukkit server (not a real one): loads the plug-in jars in plugins/, reads console lines from
// standard input (see README), hands commands and events to the plug-ins and prints every effect.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements PluginManager {
	private static final Pattern SPIELERZEILE = Pattern.compile("(\\w+): (.*)");
	private final File ordner;
	private final PrintStream aus;
	private final CommandSender konsole = new CommandSender(this, "console", true);
	private final World welt = new World(this);
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, Command> befehle = new HashMap<>();
	private final Map<String, JavaPlugin> besitzer = new HashMap<>();
	private final List<Object[]> handler = new ArrayList<>();
	private final Map<String, Player> spieler = new HashMap<>();

	public Server(File ordner, PrintStream aus) {
		this.ordner = ordner;
		this.aus = aus;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		File[] jars = new File("plugins").listFiles((ordner, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.laden(jar);
		}
		BufferedReader ein = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String zeile; (zeile = ein.readLine()) != null && !zeile.equals("stop");) {
			server.ausgeben("> " + zeile);
			try {
				server.zeile(zeile);
			} catch (RuntimeException e) {
				e.printStackTrace(server.aus);
			}
		}
		for (JavaPlugin plugin : server.plugins) {
			plugin.onDisable();
		}
	}

	/** Loads a plug-in from a jar or a folder of classes: plugin.yml, its main class, data folder, onEnable. */
	@SuppressWarnings("unchecked")
	public void laden(File jar) throws Exception {
		URLClassLoader lader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> yml = new Yaml().load(lader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) lader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(ordner, "plugins/" + yml.get("name")));
		Map<String, Map<String, Object>> cmds = (Map<String, Map<String, Object>>) yml.get("commands");
		for (String name : cmds == null ? Collections.<String>emptySet() : cmds.keySet()) {
			befehle.put(name.toLowerCase(), new Command(name, (String) cmds.get(name).get("usage")));
			besitzer.put(name.toLowerCase(), plugin);
		}
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void ausgeben(String zeile) {
		aus.println(zeile);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public List<World> getWorlds() {
		return Collections.singletonList(welt);
	}

	/**
	 * No size check is made here; Bukkit rejects a size that is not a multiple of 9.
	 */
	public Inventory createInventory(InventoryHolder halter, int groesse, String titel) {
		return new Inventory(halter, groesse, titel);
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) {
				handler.add(new Object[] { listener, m });
			}
		}
	}

	/**
	 * Handlers run in registration order whether or not the event is already cancelled; Bukkit
	 * orders them by priority and skips cancelled events for handlers set to ignore them.
	 */
	public <T extends Event> T rufen(T event) {
		for (Object[] h : handler) {
			Method m = (Method) h[1];
			if (m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(h[0], event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return event;
	}

	/** One console line: a command, "op NAME", or "NAME: /command", "NAME: click N", "NAME: use", "NAME: chat text". */
	public void zeile(String zeile) {
		Matcher m = SPIELERZEILE.matcher(zeile);
		if (!m.matches()) {
			if (zeile.startsWith("op ")) {
				spieler(zeile.substring(3)).setOp(true);
			} else {
				befehl(konsole, zeile.replaceFirst("^/", ""));
			}
			return;
		}
		Player p = spieler(m.group(1));
		String rest = m.group(2);
		if (rest.startsWith("/")) {
			befehl(p, rest.substring(1));
		} else if (rest.startsWith("click ")) {
			rufen(new InventoryClickEvent(p, p.getOpenInventory(), Integer.parseInt(rest.substring(6))));
		} else if (rest.equals("use")) {
			rufen(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getInventory().getItem(0)));
		} else if (!rufen(new AsyncPlayerChatEvent(p)).isCancelled()) {
			ausgeben("<" + p.getName() + "> " + rest);
		}
	}

	private Player spieler(String name) {
		return spieler.computeIfAbsent(name, n -> new Player(this, n));
	}

	/**
	 * Only the plugin.yml name is looked up, with no aliases and no permission check before
	 * onCommand; Bukkit also honours aliases and the command's permission entry.
	 */
	private void befehl(CommandSender sender, String zeile) {
		String[] teile = zeile.split(" ");
		String name = teile[0].toLowerCase();
		Command befehl = befehle.get(name);
		if (befehl == null) {
			sender.sendMessage("Unknown command: " + teile[0]);
		} else if (!besitzer.get(name).onCommand(sender, befehl, teile[0], Arrays.copyOfRange(teile, 1, teile.length))
				&& befehl.getUsage() != null) {
			sender.sendMessage(befehl.getUsage().replace("<command>", teile[0]));
		}
	}
}
