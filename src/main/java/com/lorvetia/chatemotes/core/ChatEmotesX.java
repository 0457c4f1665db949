/*
 * Bukkit entry point. On enable it stores itself in a static field, registers the chat listener
 * and the emotes command executor, then logs its status to the console; on disable it logs again.
 */
package com.lorvetia.chatemotes.core;

import com.lorvetia.chatemotes.cmds.EmotesCMD;
import com.lorvetia.chatemotes.events.ChatEventManager;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatEmotesX extends JavaPlugin
{
	public static final String PLUGIN_PREFIX  =  "&8[&6ChatEmotesX&8]";
	public static final String PLUGIN_VERSION = "v1.0";
	public static final String PLUGIN_AUTHORS = "devone, devtwo";

	
	/**
	 * Set only in onEnable, so getPlugin returns null until the plugin is enabled.
	 */
	private static ChatEmotesX plugin;
	
	
	@Override
	public void onEnable()
	{
		plugin = this;
		
		/* Event Registration */
		registerEvents();
		
		/* Command Registration */
		registerCmds(); // Register commands.
		
		
		/* Plugin Startup Logic */
		logConsole("&fStatus: &aEnabled");
		logConsole("&fVersion: &a" + PLUGIN_VERSION);
		logConsole("&fAuthors: &a" + PLUGIN_AUTHORS);
	}
	@Override
	public void onDisable()
	{
		/* Plugin Shutdown Logic */	
		logConsole("&fStatus: &cDisabled");
		logConsole("&fVersion: &c" + PLUGIN_VERSION);
		logConsole("&fAuthors: &c" + PLUGIN_AUTHORS);
	}
	
	public void registerCmds()
	{
		// Needs an emotes entry in the plugin descriptor; without one, getCommand returns null and
		// this line throws.
		getCommand("emotes").setExecutor(new EmotesCMD());
	}
	
	public void registerEvents()
	{
		getServer().getPluginManager().registerEvents(new ChatEventManager(), this);
	}
	
	public void logConsole(String message)
	{
		// Prefix and message are joined with a space before translation, so '&' codes in either
		// part are coloured.
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', PLUGIN_PREFIX + " " + message));
	}
	
	
	
	public static ChatEmotesX getPlugin()
	{
		return plugin;
	}	

}
