/*
 * Starts the mod with an empty temporary config folder and checks two things: the sound registers
 * as caldano:empty_stomach, and every client value keeps its default, namely the preset default, x
 * 91, y -39 and scale 1.
 */
package caldano;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.resources.Identifier;

import caldano.configuration.ClientConfiguration;
import caldano.example.ExampleHost;
import caldano.init.SolValheimReforgedModSounds;

class SolValheimReforgedModTest {
	@Test
	void startRegistersTheSoundAndLoadsTheClientConfigDefaults(@TempDir Path config) {
		// The folder holds no caldano-client.toml, so the container reads nothing and each value
		// falls back to its spec default.
		ExampleHost.start(config);
		assertEquals(Identifier.parse("caldano:empty_stomach"), SolValheimReforgedModSounds.EMPTY_STOMACH.get().location());
		assertEquals("default", ClientConfiguration.HUD_PRESET.get());
		assertEquals(91.0, ClientConfiguration.HUD_X_POSITION.get());
		assertEquals(-39.0, ClientConfiguration.HUD_Y_POSITION.get());
		assertEquals(1.0, ClientConfiguration.HUD_SCALE.get());
	}
}
