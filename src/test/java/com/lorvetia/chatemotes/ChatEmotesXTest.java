/*
 * Drives the whole plug-in through Server.run on scripted input lines and compares the exact text
 * sent to the console and to players. The enable report fills the first three output lines, so the
 * later tests skip it with subList(3, ...).
 */
package com.lorvetia.chatemotes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

/**
 * Runs the plug-in on the stand-in server, which loads it from plugin.yml, and reads what the
 * console and players are sent.
 */
class ChatEmotesXTest
{
	private static final String PREFIX = "§8[§6ChatEmotesX§8] ";

	private static List<String> run(String... lines) throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// No script here ends with a "stop" line except the first, so in the others the plug-in is
		// disabled when the input runs out.
		new Server(new PrintStream(bytes, true, "UTF-8")).run(new BufferedReader(new StringReader(String.join("\n", lines))));
		// \\R splits on any line break, so the line separator that println writes does not matter.
		return Arrays.asList(bytes.toString("UTF-8").split("\\R"));
	}

	@Test
	void enablesAndDisablesWithStatusVersionAndAuthors() throws Exception
	{
		assertEquals(Arrays.asList(
				PREFIX + "§fStatus: §aEnabled", PREFIX + "§fVersion: §av1.0", PREFIX + "§fAuthors: §adevone, devtwo",
				PREFIX + "§fStatus: §cDisabled", PREFIX + "§fVersion: §cv1.0", PREFIX + "§fAuthors: §cdevone, devtwo"),
				run("stop"));
	}

	@Test
	void emotesListsTwelveEmotesToAPlayerAndNothingToTheConsole() throws Exception
	{
		// Indices 3 to 18 hold 16 lines: a header and 12 emotes sent to alex (13 lines), then the
		// three-line disable report. The index for the disable report is right only if the console
		// "emotes" line prints nothing.
		List<String> sent = run("emotes", "alex: /emotes").subList(3, 19);
		assertEquals("[to alex] " + PREFIX + "§aList of available emotes:", sent.get(0));
		assertEquals("[to alex] " + PREFIX + "  §2- §c❤ §7| §f<3", sent.get(2));
		assertEquals("[to alex] " + PREFIX + "  §2- §f\\(^-^)/ §7| §f:thankyou:", sent.get(8));
		assertEquals(13, sent.stream().filter(line -> line.startsWith("[to alex] " + PREFIX)).count());
		assertEquals(PREFIX + "§fStatus: §cDisabled", sent.get(13));
	}

	@Test
	void chatSwapsPermittedTriggersAndWarnsOnceForOneWithoutPermission() throws Exception
	{
		// The perm lines print nothing, so index 3 is the warning for :sad: and index 4 is the
		// rewritten chat line, which shows the warning comes first.
		List<String> sent = run("perm alex chatemotes.emotes.smile", "perm alex chatemotes.emotes.shy",
				"alex: &ehi :smile: :shy: :sad: :smile:").subList(3, 5);
		assertEquals(Arrays.asList(
				"[to alex] " + PREFIX + "§cYou do not have permission to use that emote!",
				"<alex> §ehi §fツ §f=^_^= :sad: §fツ"), sent);
	}
}
