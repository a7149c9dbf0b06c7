// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Declares none of Bukkit's colour constants.
 */
public enum ChatColor {
	;

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] text = textToTranslate.toCharArray();
		for (int i = 0; i < text.length - 1; i++) {
			if (text[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(text[i + 1])) >= 0) {
				text[i] = '\u00a7';
				text[i + 1] = Character.toLowerCase(text[i + 1]);
			}
		}
		return new String(text);
	}
}
