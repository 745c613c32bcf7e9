// Stand-in for Minecraft's net.minecraft.client.gui.Gui: the method HungerBarMixin targets; draws nothing.
package net.minecraft.client.gui;

import net.minecraft.world.entity.player.Player;

public class Gui {
	private void extractFood(GuiGraphicsExtractor guiGraphics, Player player, int yLineBase, int xRight) {
	}
}
