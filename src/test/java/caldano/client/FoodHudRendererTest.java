/*
 * Drives the food HUD through ExampleHost and compares one frame's recorded draw calls with exact
 * strings. It covers the slot backgrounds, the foods and their minute timers in the default
 * layout. It also checks that nothing is drawn in creative or spectator mode, with the GUI hidden,
 * or without a player, and where each config preset puts the first slot.
 */
package caldano.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.GameType;
import net.neoforged.bus.api.IEventBus;

import caldano.example.ExampleHost;

class FoodHudRendererTest {
	/**
	 * Prefix of every slot background line; the recorded corner coordinates follow it.
	 */
	private static final String SLOT = "blit caldano:textures/screens/empty_slot.png at ";

	@TempDir
	Path config;
	IEventBus gameBus;

	@BeforeEach
	void start() {
		// Minecraft is one shared static instance, so each test sets its own player and window
		// through joinPlayer, on top of this fresh bus and config.
		gameBus = ExampleHost.start(config);
	}

	@Test
	void drawsThreeSlotsThenTheFoodsLongestFirstWithTimersInMinutes() throws Exception {
		// Apple is given first, yet bread with 1800 ticks is drawn first. The timers read 2 in
		// white for 1800 ticks and 0 in red (#FFFF5555) for 600. The third slot stays empty, and
		// the slots step 18 pixels from x 279.
		ExampleHost.joinPlayer("bread", "apple:600", "bread:1800");
		assertEquals(List.of(SLOT + "279.0,223.0 to 295.0,239.0", SLOT + "297.0,223.0 to 313.0,239.0", SLOT + "315.0,223.0 to 331.0,239.0",
				"item minecraft:bread at 279.8,223.8 scale 0.90", "text \"2\" #FFFFFFFF at 289.7,231.0 scale 0.90",
				"item minecraft:apple at 297.8,223.8 scale 0.90", "text \"0\" #FFFF5555 at 307.7,231.0 scale 0.90"), ExampleHost.render(gameBus));
	}

	@Test
	void drawsNothingInCreativeOrSpectatorWithTheGuiHiddenOrWithNoPlayer() throws Exception {
		Minecraft minecraft = Minecraft.getInstance();
		LocalPlayer player = ExampleHost.joinPlayer("bread", "bread:1800");
		player.setGameMode(GameType.CREATIVE);
		assertEquals(List.of(), ExampleHost.render(gameBus));
		player.setGameMode(GameType.SPECTATOR);
		assertEquals(List.of(), ExampleHost.render(gameBus));
		player.setGameMode(GameType.SURVIVAL);
		// hideGui is switched back before the assertion, so a failure cannot leave the shared
		// instance hiding the GUI for later tests.
		minecraft.options.hideGui = true;
		List<String> hidden = ExampleHost.render(gameBus);
		minecraft.options.hideGui = false;
		assertEquals(List.of(), hidden);
		// Clearing the player is the last case; the next test's joinPlayer sets a new one.
		minecraft.player = null;
		assertEquals(List.of(), ExampleHost.render(gameBus));
	}

	/**
	 * Custom uses x 0, y -100 and scale 2, giving a 32-pixel slot from 138 to 170. Sideways
	 * records the same rectangle as the default layout.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {"bottom_right | 373.0,252.0 to 388.0,267.0", "bottom_left | 65.0,252.0 to 80.0,267.0",
			"custom | 138.0,154.0 to 170.0,186.0", "sideways | 279.0,223.0 to 295.0,239.0"})
	void theClientConfigPresetPlacesTheFirstSlot(String preset, String firstSlot) throws Exception {
		// The file name is the one the container builds from mod id caldano and the CLIENT type,
		// and the section names form the paths the spec looks up.
		Files.writeString(config.resolve("caldano-client.toml"), "[food_hud_position_preset]\nhud_preset = \"" + preset
				+ "\"\n[food_hud_position_custom]\nhud_x_position = 0.0\nhud_y_position = -100.0\nhud_scale = 2.0\n");
		// The config is read only while the mod is constructed, and the BeforeEach start ran
		// before this file existed, so the mod has to start again.
		gameBus = ExampleHost.start(config);
		ExampleHost.joinPlayer("bread");
		assertEquals(SLOT + firstSlot, ExampleHost.render(gameBus).get(0));
	}
}
