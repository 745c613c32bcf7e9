// Stand-in for Minecraft's net.minecraft.world.item.ItemStack: one item, no count.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.TagKey;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR);
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item getItem() {
		return item;
	}

	/**
	 * With no count in this stub, only air is empty; the game also treats a zero count as empty.
	 */
	public boolean isEmpty() {
		return item == Items.AIR;
	}

	public boolean has(DataComponentType<?> type) {
		// Only the food component is answered, from the item's flag. Any other type gives false,
		// while the game checks the stack's own components.
		return type == DataComponents.FOOD && item.food();
	}

	public boolean is(TagKey<Item> tag) {
		return item.tags().contains(tag);
	}
}
