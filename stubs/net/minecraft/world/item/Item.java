// Stand-in for Minecraft's net.minecraft.world.item.Item: an id, whether it is food, and its tags.
package net.minecraft.world.item;

import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public record Item(Identifier id, boolean food, Set<TagKey<Item>> tags) {
}
