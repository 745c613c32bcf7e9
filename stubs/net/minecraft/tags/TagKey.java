// Stand-in for Minecraft's net.minecraft.tags.TagKey: a tag, equal to another with the same id.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;

public record TagKey<T>(Identifier location) {
}
