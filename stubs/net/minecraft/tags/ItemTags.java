// Stand-in for Minecraft's net.minecraft.tags.ItemTags.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemTags {
	/**
	 * The key holds only the id; the game's key also records the item registry.
	 */
	public static TagKey<Item> create(Identifier name) {
		return new TagKey<>(name);
	}
}
