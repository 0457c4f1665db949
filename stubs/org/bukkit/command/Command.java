package org.bukkit.command;

/**
 * Stand-in for Bukkit's Command: a command that senders can run.
 */
public class Command
{
}
