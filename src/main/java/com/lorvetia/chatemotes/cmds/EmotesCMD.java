/*
 * Answers the emotes command by sending the player a fixed list that pairs each emote with the
 * chat text that triggers it. The pairs mirror the replacements ChatEventManager makes in chat, so
 * the two lists must be edited together.
 */
package com.lorvetia.chatemotes.cmds;

import com.lorvetia.chatemotes.core.ChatEmotesX;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EmotesCMD implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Console and other non-player senders get no reply, but the method still returns true.
		if(sender instanceof Player)
		{
			Player player = (Player)sender;
			/* Available Emotes */
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatEmotesX.PLUGIN_PREFIX + " &aList of available emotes:"));
			// Each line shows the rendered emote, a grey bar, then its trigger; '&' codes such as
			// &2 and &f become colours once translated.
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatEmotesX.PLUGIN_PREFIX + "   &2- &f(-_-) &7| &f:bored:"));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatEmotesX.PLUGIN_PREFIX + "   &2- &c❤ &7| &f<3"));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatEmotesX.PLUGIN_PREFIX + "   &2- &f☜(⌒▽⌒)☞ &7| &f:angel: "));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatEmotesX.PLUGIN_PREFIX + "   &2- &f(┛ಠ_ಠ)┛彡┻━┻ &7| &f:tableflip:"));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatEmotesX.PLUGIN_PREFIX + "   &2- &f( ≧Д≦)  &7| &f:pout:"));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatEmotesX.PLUGIN_PREFIX + "   &2- &f=^_^= &7| &f:shy:"));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatEmotesX.PLUGIN_PREFIX + "   &2-  &f(╥﹏╥) &7| &f:sad:"));
			// The doubled backslash in the literal yields one, so players see \(^-^)/, the same
			// text the chat listener inserts for :thankyou:.
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatEmotesX.PLUGIN_PREFIX + "   &2- &f\\(^-^)/ &7| &f:thankyou:"));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatEmotesX.PLUGIN_PREFIX + "   &2- &fツ &7| &f:smile:"));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatEmotesX.PLUGIN_PREFIX + "   &2- &f(☝ ՞ਊ ՞)☝ &7| &f:pog:"));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatEmotesX.PLUGIN_PREFIX + "   &2- &f༼ つ ◕_◕ ༽つ &7| &f:gimmie:"));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatEmotesX.PLUGIN_PREFIX + "   &2- &f(ノಠ益ಠ)ノ彡┻━┻ &7| &f:rage:"));
			
		}
		// Returning true stops Bukkit from echoing the command's usage text, even for senders who
		// got no list.
		return true;
	}
}
