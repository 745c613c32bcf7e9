// Stand-in for Minecraft's net.minecraft.resources.ResourceKey: the id of a registry.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier location) {
}
