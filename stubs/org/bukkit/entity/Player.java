package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * Stand-in for Bukkit's Player: a sender that holds permissions.
 */
public interface Player extends CommandSender
{
	boolean hasPermission(String permission);
}
