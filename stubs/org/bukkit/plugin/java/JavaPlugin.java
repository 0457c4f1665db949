package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

/**
 * Stand-in for Bukkit's JavaPlugin: the class a plug-in extends; the server hands itself to the
 * plug-in before enabling it.
 */
public abstract class JavaPlugin
{
	private Server server;

	public abstract void onEnable();

	public abstract void onDisable();

	public void setServer(Server server)
	{
		this.server = server;
	}

	public Server getServer()
	{
		return server;
	}

	public PluginCommand getCommand(String name)
	{
		return server.getPluginCommand(name);
	}
}
