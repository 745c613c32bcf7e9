// Stand-in for Minecraft's net.minecraft.core.component.DataComponentType: a kind of item component.
package net.minecraft.core.component;

public class DataComponentType<T> {
}
