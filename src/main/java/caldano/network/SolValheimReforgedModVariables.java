/*
 * Declares one entity attachment type, registered as caldano:player_variables. Its default is a
 * PlayerVariables with three last-consumed item slots, each paired with a remaining duration in
 * ticks, all starting as the empty stack and zero.
 */
package caldano.network;

import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class SolValheimReforgedModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "caldano");
	/**
	 * The default supplier builds a new PlayerVariables on each call, so every entity that reads
	 * the attachment gets its own slots rather than one shared object.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.builder(() -> new PlayerVariables()).build());

	public static class PlayerVariables {
		public ItemStack last_consumed_1 = ItemStack.EMPTY;
		public ItemStack last_consumed_2 = ItemStack.EMPTY;
		public ItemStack last_consumed_3 = ItemStack.EMPTY;
		public double last_consumed_1_duration = 0;
		public double last_consumed_2_duration = 0;
		public double last_consumed_3_duration = 0;
	}
}
