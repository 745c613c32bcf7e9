// Stand-in for Minecraft's net.minecraft.client.gui.GuiGraphicsExtractor: draws nothing, records one line
// a call with what it would draw, in screen coordinates after the pose.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
	private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
	private final List<String> lines = new ArrayList<>();

	public Matrix3x2fStack pose() {
		return pose;
	}

	public List<String> lines() {
		return lines;
	}

	/**
	 * The u and v arguments are ignored and only the transformed corners are recorded, whereas the
	 * game's blit samples the texture with them.
	 */
	public void blit(Identifier texture, int x0, int y0, int x1, int y1, float u0, float u1, float v0, float v1) {
		lines.add("blit " + texture + " at " + at(x0, y0) + " to " + at(x1, y1));
	}

	public void item(ItemStack stack, int x, int y) {
		lines.add("item " + stack.getItem().id() + " at " + at(x, y) + scale());
	}

	public void text(Font font, String text, int x, int y, int color, boolean shadow) {
		// The font and the shadow flag are ignored, while the game draws with both. The colour
		// prints as eight hex digits with alpha first, so 0xFFFF5555 gives #FFFF5555.
		lines.add(String.format("text \"%s\" #%08X at ", text, color) + at(x, y) + scale());
	}

	/**
	 * Passing through the pose makes the numbers screen positions. Locale.ROOT keeps a dot as the
	 * decimal sign.
	 */
	private String at(float x, float y) {
		Vector2f point = pose.transformPosition(x, y, new Vector2f());
		return String.format(Locale.ROOT, "%.1f,%.1f", point.x, point.y);
	}

	/**
	 * Only the x scale (m00) is reported, so unequal scaling or a rotation would not show in the
	 * line.
	 */
	private String scale() {
		return String.format(Locale.ROOT, " scale %.2f", pose.m00());
	}
}
