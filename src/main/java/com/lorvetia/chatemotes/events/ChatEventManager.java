/*
 * Rewrites chat messages, replacing each trigger with its emote when the sender holds that emote's
 * permission, and warning the sender otherwise. The handler runs the same check once per emote in
 * a fixed order. Each step reads the event's current message, so the replacements accumulate.
 */
package com.lorvetia.chatemotes.events;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatEventManager implements Listener
{	
	@EventHandler
	public void onChatMessage(AsyncPlayerChatEvent event)
	{
		Player player = event.getPlayer();
		// This local copy is never changed, so each trigger is tested against what the player
		// typed and not against earlier replacements.
		String message = event.getMessage();
		
		addEmote(message, player, event, "chatemotes.emotes.bored", ":bored:", "&f(-_-)");
		addEmote(message, player, event, "chatemotes.emotes.heart", "<3", "&c❤");
		addEmote(message, player, event, "chatemotes.emotes.angel", ":angel:", "&f☜(⌒▽⌒)☞");
		addEmote(message, player, event, "chatemotes.emotes.tableflip", ":tableflip:", "&f(┛ಠ_ಠ)┛彡┻━┻");
		// The pout and sad outputs start with a space, so "hi :pout:" becomes "hi  ( ≧Д≦)" with
		// two spaces.
		addEmote(message, player, event, "chatemotes.emotes.pout", ":pout:", " &f( ≧Д≦)");
		addEmote(message, player, event, "chatemotes.emotes.shy", ":shy:", "&f=^_^=");
		addEmote(message, player, event, "chatemotes.emotes.sad", ":sad:", " &f(╥﹏╥)");
		addEmote(message, player, event, "chatemotes.emotes.thankyou", ":thankyou:", "&f\\\\(^-^)/");
		addEmote(message, player, event, "chatemotes.emotes.smile", ":smile:", "&fツ");
		addEmote(message, player, event, "chatemotes.emotes.pog", ":pog:", "&f(☝ ՞ਊ ՞)☝");
		addEmote(message, player, event, "chatemotes.emotes.gimmie", ":gimmie:", "&f༼ つ ◕_◕ ༽つ");
		addEmote(message, player, event, "chatemotes.emotes.rage", ":rage:", "&f(ノಠ益ಠ)ノ彡┻━┻");
	}
	
	
	public void addEmote(String message, Player player, AsyncPlayerChatEvent event, String permission, String initiator, String emoji)
	{
		// A player without the permission gets one warning for each trigger type present, and the
		// trigger text stays in the message.
		if(message.contains(initiator))
		{
			if(player.hasPermission(permission))
			{
				// Build on the current event message so earlier emote replacements are kept.
				message = event.getMessage().replaceAll(initiator, emoji);
				event.setMessage(ChatColor.translateAlternateColorCodes('&', message));
			} else {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6ChatEmotesX&8] &cYou do not have permission to use that emote!"));
			}
		}
	}
}
