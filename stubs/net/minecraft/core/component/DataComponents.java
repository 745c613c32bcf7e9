// Stand-in for Minecraft's net.minecraft.core.component.DataComponents: the food component only.
package net.minecraft.core.component;

public class DataComponents {
	public static final DataComponentType<?> FOOD = new DataComponentType<>();
}
