/*
 * Entry point run with the mod event bus and its container: it attaches the sound register and the
 * player attachment register to the mod bus, then hands the client config spec to the container,
 * which reads it at once.
 */
package caldano;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import caldano.configuration.ClientConfiguration;
import caldano.init.SolValheimReforgedModSounds;
import caldano.network.SolValheimReforgedModVariables;

@Mod("caldano")
public class SolValheimReforgedMod {
	public SolValheimReforgedMod(IEventBus modEventBus, ModContainer modContainer) {
		SolValheimReforgedModSounds.REGISTRY.register(modEventBus);
		SolValheimReforgedModVariables.ATTACHMENT_TYPES.register(modEventBus);
		modContainer.registerConfig(ModConfig.Type.CLIENT, ClientConfiguration.SPEC);
	}
}
