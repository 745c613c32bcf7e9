/*
 * Declares a deferred registry of sound events under the caldano namespace with one entry,
 * empty_stomach, whose sound event has a volume-dependent range.
 */
package caldano.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SolValheimReforgedModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "caldano");
	/**
	 * Resolves only after REGISTRY is registered on the mod event bus.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> EMPTY_STOMACH = REGISTRY.register("empty_stomach", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("caldano", "empty_stomach")));
}
