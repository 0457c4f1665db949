/*
 * Unlike Bukkit's Server, which is an interface, this class runs the plug-in itself: it loads
 * plugin.yml's main class, enables it, replays input lines as chat, commands or permission grants,
 * and disables it at end of input or "stop".
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for a Minecraft server: loads the plug-in that plugin.yml names, then runs the lines
 * of standard input that the README lists.
 */
public class Server
{
	private static final Pattern SAID = Pattern.compile("(\\w+): (.*)");
	private static final Pattern PERM = Pattern.compile("perm (\\w+) (\\S+)");

	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, OnlinePlayer> players = new HashMap<>();

	public Server(PrintStream out)
	{
		this.out = out;
	}

	public static void main(String[] args) throws Exception
	{
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		new Server(out).run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	public void run(BufferedReader in) throws Exception
	{
		JavaPlugin plugin = load();
		plugin.onEnable();
		for(String line; (line = in.readLine()) != null && !line.equals("stop"); )
		{
			Matcher said = SAID.matcher(line);
			Matcher perm = PERM.matcher(line);
			if(said.matches())
			{
				OnlinePlayer player = players.computeIfAbsent(said.group(1), OnlinePlayer::new);
				if(said.group(2).startsWith("/"))
				{
					command(player, said.group(2).substring(1));
				}
				else
				{
					chat(player, said.group(2));
				}
			}
			else if(perm.matches())
			{
				players.computeIfAbsent(perm.group(1), OnlinePlayer::new).permissions.add(perm.group(2));
			}
			else
			{
				command(getConsoleSender(), line);
			}
		}
		plugin.onDisable();
	}

	/** Reads "main:" and the names under "commands:" from plugin.yml, and creates the plug-in. */
	private JavaPlugin load() throws Exception
	{
		BufferedReader yml = new BufferedReader(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8));
		String main = null;
		boolean inCommands = false;
		for(String line; (line = yml.readLine()) != null; )
		{
			if(line.startsWith("main:"))
			{
				main = line.substring(5).trim();
			}
			else if(inCommands && line.matches("  [^\\s:]+:.*"))
			{
				commands.put(line.trim().split(":")[0], new PluginCommand());
			}
			if(!line.startsWith(" "))
			{
				inCommands = line.startsWith("commands:");
			}
		}
		JavaPlugin plugin = (JavaPlugin)Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.setServer(this);
		return plugin;
	}

	private void command(CommandSender sender, String line)
	{
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0]);
		if(command == null)
		{
			sender.sendMessage("Unknown command: " + words[0]);
		}
		else
		{
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	private void chat(OnlinePlayer player, String message) throws Exception
	{
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
		for(Listener listener : pluginManager.listeners)
		{
			// getMethods finds only public handlers, and every match runs in listener order;
			// Bukkit also registers non-public handlers and orders them by priority.
			for(Method method : listener.getClass().getMethods())
			{
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == AsyncPlayerChatEvent.class)
				{
					method.invoke(listener, event);
				}
			}
		}
		out.println("<" + player.name + "> " + event.getMessage());
	}

	public PluginCommand getPluginCommand(String name)
	{
		return commands.get(name);
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public CommandSender getConsoleSender()
	{
		return out::println;
	}

	/** A player on this server: what it is sent is printed as "[to NAME] MESSAGE". */
	private class OnlinePlayer implements Player
	{
		private final String name;
		private final Set<String> permissions = new HashSet<>();

		OnlinePlayer(String name)
		{
			this.name = name;
		}

		@Override
		public void sendMessage(String message)
		{
			out.println("[to " + name + "] " + message);
		}

		@Override
		public boolean hasPermission(String permission)
		{
			// Only permissions granted by a "perm" line count; Bukkit also applies permission
			// defaults and operator status.
			return permissions.contains(permission);
		}
	}
}
