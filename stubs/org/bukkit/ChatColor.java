package org.bukkit;

/**
 * Stand-in for Bukkit's ChatColor: turns alternate colour codes, such as "&a", into the "§" codes
 * that chat shows as colours.
 */
public final class ChatColor
{
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate)
	{
		char[] chars = textToTranslate.toCharArray();
		for(int i = 0; i < chars.length - 1; i++)
		{
			if(chars[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(chars[i + 1]) > -1)
			{
				chars[i] = '§';
				chars[i + 1] = Character.toLowerCase(chars[i + 1]);
			}
		}
		return new String(chars);
	}
}
