// Stand-in for Minecraft's net.minecraft.world.item.Items: air, a few vanilla foods and the stick.
package net.minecraft.world.item;

import java.util.Set;

import net.minecraft.resources.Identifier;

public class Items {
	/**
	 * Ids without a namespace parse to minecraft. None of these carries a tag, so tag checks on
	 * them give false, while in the game some of these items belong to vanilla item tags.
	 */
	public static final Item AIR = new Item(Identifier.parse("air"), false, Set.of());
	public static final Item APPLE = new Item(Identifier.parse("apple"), true, Set.of());
	public static final Item BREAD = new Item(Identifier.parse("bread"), true, Set.of());
	public static final Item CARROT = new Item(Identifier.parse("carrot"), true, Set.of());
	public static final Item COOKED_BEEF = new Item(Identifier.parse("cooked_beef"), true, Set.of());
	public static final Item STICK = new Item(Identifier.parse("stick"), false, Set.of());
}
