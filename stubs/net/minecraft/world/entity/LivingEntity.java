// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: two hands and the hand in use.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;

	public ItemStack getMainHandItem() {
		return hands.getOrDefault(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
	}

	public ItemStack getOffhandItem() {
		return hands.getOrDefault(InteractionHand.OFF_HAND, ItemStack.EMPTY);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands.put(hand, stack);
	}

	public InteractionHand getUsedItemHand() {
		return usedItemHand;
	}

	/**
	 * Only records the hand. The game's startUsingItem also begins using the held item, and does
	 * nothing when that item is empty.
	 */
	public void startUsingItem(InteractionHand hand) {
		usedItemHand = hand;
	}
}
