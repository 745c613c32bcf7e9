/*
 * Posts right clicks with either hand and checks when eating is cancelled. A click with food is
 * cancelled while a slot holds the same food with more than 600 ticks left, or while all three
 * slots hold other foods. A non-food, or a food in one of the caldano tags, is never cancelled.
 */
package caldano.procedures;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;

import caldano.example.ExampleHost;

class CanEatCheckTest {
	/**
	 * Three foods other than bread, each at 100 ticks, so together they fill every slot.
	 */
	private static final String[] OTHER_FOODS = {"apple:100", "carrot:100", "cooked_beef:100"};
	IEventBus gameBus;

	@BeforeEach
	void start(@TempDir Path config) {
		gameBus = ExampleHost.start(config);
	}

	private boolean blocked(InteractionHand hand, Item held, String... slots) throws Exception {
		// The main hand starts as air and only the hand under test gets the item, so the other
		// hand is always empty.
		LocalPlayer player = ExampleHost.joinPlayer("air", slots);
		player.setItemInHand(hand, new ItemStack(held));
		return ExampleHost.rightClick(gameBus, player, hand);
	}

	@ParameterizedTest
	@EnumSource(InteractionHand.class)
	void blocksTheSameFoodWhileItsSlotHasMoreThan600TicksLeft(InteractionHand hand) throws Exception {
		for (int slot = 0; slot < 3; slot++) {
			String[] slots = OTHER_FOODS.clone();
			// 601 is the smallest blocking count and 600 the largest allowed one, tried in each of
			// the three slot positions.
			slots[slot] = "bread:601";
			assertTrue(blocked(hand, Items.BREAD, slots), "slot " + slot);
			slots[slot] = "bread:600";
			assertFalse(blocked(hand, Items.BREAD, slots), "slot " + slot);
		}
	}

	@ParameterizedTest
	@EnumSource(InteractionHand.class)
	void blocksANewFoodOnlyWhenThreeOtherFoodsFillTheSlots(InteractionHand hand) throws Exception {
		assertTrue(blocked(hand, Items.BREAD, OTHER_FOODS));
		for (int slot = 0; slot < 3; slot++) {
			String[] slots = OTHER_FOODS.clone();
			// Air in a slot gives an empty stack, so freeing any one slot lets the new food
			// through.
			slots[slot] = "air:0";
			assertFalse(blocked(hand, Items.BREAD, slots), "slot " + slot);
		}
	}

	@ParameterizedTest
	@EnumSource(InteractionHand.class)
	void neverBlocksANonFoodOrAFoodInACaldanoTag(InteractionHand hand) throws Exception {
		// A stick is not food, so it is allowed even with all three slots full.
		assertFalse(blocked(hand, Items.STICK, OTHER_FOODS));
		for (String tag : List.of("spoiled_food", "spoiled_food_compat", "not_food", "not_food_compat", "always_edible", "always_edible_compat")) {
			// A food whose only tag is the one under test. TagKey is a record, so this freshly
			// made key matches any key with the same id.
			Item tagged = new Item(Identifier.parse("caldano:tagged_food"), true, Set.of(ItemTags.create(Identifier.fromNamespaceAndPath("caldano", tag))));
			assertFalse(blocked(hand, tagged, OTHER_FOODS), tag);
		}
	}

	@Test
	void judgesEachClickByItsOwnHandWhateverHandWasLastUsedAndCancelsNothingWithoutAnEvent() throws Exception {
		// Bread sits in the off hand and in a slot with 1800 ticks. The main-hand click holds a
		// stick, so it is allowed.
		LocalPlayer player = ExampleHost.joinPlayer("stick", "bread:1800");
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.BREAD));
		assertFalse(ExampleHost.rightClick(gameBus, player, InteractionHand.MAIN_HAND));
		// Marks the off hand as last used, then swaps the items. The main-hand click is still
		// judged by the bread that hand now holds, and the off-hand click by its stick.
		player.startUsingItem(InteractionHand.OFF_HAND);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BREAD));
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.STICK));
		assertTrue(ExampleHost.rightClick(gameBus, player, InteractionHand.MAIN_HAND));
		assertFalse(ExampleHost.rightClick(gameBus, player, InteractionHand.OFF_HAND));
		// Calling execute directly with no event must return without throwing.
		assertDoesNotThrow(() -> {
			CanEatCheckMainHandProcedure.execute(player);
			CanEatCheckOffHandProcedure.execute(player);
		});
	}
}
