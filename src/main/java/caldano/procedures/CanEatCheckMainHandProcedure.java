/*
 * On a main-hand right-click with an item, decides whether the player may eat it by comparing it
 * with the three last-consumed foods stored on the entity, and cancels the event to block eating.
 * Only items that have a food component and none of the spoiled, not-food or always-edible tags,
 * plain or compat, are judged; all others pass untouched. Items are compared by Item type, not by
 * stack, so count and components play no part. A matching off-hand class judges the other hand.
 */
package caldano.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import caldano.network.SolValheimReforgedModVariables;

@EventBusSubscriber
public class CanEatCheckMainHandProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Skips clicks made with the other hand; this check judges the main-hand item only.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		execute(event, event.getEntity());
	}

	/**
	 * Runs the check without an event; since only an ICancellableEvent gets cancelled, this form
	 * cancels nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).has(DataComponents.FOOD) && !(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(Identifier.parse("caldano:spoiled_food"))) && !(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(Identifier.parse("caldano:spoiled_food_compat"))) && !(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(Identifier.parse("caldano:not_food"))) && !(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(Identifier.parse("caldano:not_food_compat"))) && !(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(Identifier.parse("caldano:always_edible"))) && !(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(Identifier.parse("caldano:always_edible_compat")))) {
			// Negated test: the branch below runs when some slot is empty or already holds this
			// item, and the else runs when all three slots hold other items.
			if (!((entity.getData(SolValheimReforgedModVariables.PLAYER_VARIABLES).last_consumed_1.getItem() != ItemStack.EMPTY.getItem()
					&& (entity.getData(SolValheimReforgedModVariables.PLAYER_VARIABLES).last_consumed_1
							.getItem() != (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem()
							&& entity.getData(SolValheimReforgedModVariables.PLAYER_VARIABLES).last_consumed_2
									.getItem() != ItemStack.EMPTY.getItem())
					&& (entity.getData(SolValheimReforgedModVariables.PLAYER_VARIABLES).last_consumed_2
							.getItem() != (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem()
							&& entity.getData(SolValheimReforgedModVariables.PLAYER_VARIABLES).last_consumed_3
									.getItem() != ItemStack.EMPTY.getItem())
					&& entity.getData(SolValheimReforgedModVariables.PLAYER_VARIABLES).last_consumed_3
							.getItem() != (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem()))) {
				// Refuses a food still in a slot with more than 600 left. Example: with slots
				// bread 800, apple 300 and the third empty, holding bread is cancelled, holding
				// apple is allowed because 300 is not above 600, and a carrot is allowed because a
				// slot is free.
				if ((entity.getData(SolValheimReforgedModVariables.PLAYER_VARIABLES).last_consumed_1
						.getItem() == (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem()
						&& entity.getData(SolValheimReforgedModVariables.PLAYER_VARIABLES).last_consumed_1_duration > 600)
						|| (entity.getData(SolValheimReforgedModVariables.PLAYER_VARIABLES).last_consumed_2
								.getItem() == (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem()
								&& entity.getData(SolValheimReforgedModVariables.PLAYER_VARIABLES).last_consumed_2_duration > 600
								|| entity.getData(SolValheimReforgedModVariables.PLAYER_VARIABLES).last_consumed_3
										.getItem() == (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem()
										&& entity.getData(SolValheimReforgedModVariables.PLAYER_VARIABLES).last_consumed_3_duration > 600)) {
					if (event instanceof ICancellableEvent _cancellable)
						_cancellable.setCanceled(true);
				}
			} else {
				// All three slots hold other foods, so no new food may be eaten.
				if (event instanceof ICancellableEvent _cancellable)
					_cancellable.setCanceled(true);
			}
		}
	}
}
