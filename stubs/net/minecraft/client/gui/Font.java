// Stand-in for Minecraft's net.minecraft.client.gui.Font: 6 pixels a character, 9 a line.
package net.minecraft.client.gui;

public class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		// Every character counts 6 here; Minecraft measures each glyph.
		return text.length() * 6;
	}
}
