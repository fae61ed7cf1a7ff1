// Stand-in for the Bukkit API's ChatColor, not the real thing.
package org.bukkit;

public enum ChatColor {
	;

	private static final String CODES = "0123456789abcdefklmnor";

	/**
	 * Turns altColorChar into the section sign wherever a colour or format code follows it.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] chars = textToTranslate.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			if (chars[i] == altColorChar && CODES.indexOf(Character.toLowerCase(chars[i + 1])) >= 0) {
				chars[i] = '\u00A7';
				chars[i + 1] = Character.toLowerCase(chars[i + 1]);
			}
		}
		return new String(chars);
	}
}
