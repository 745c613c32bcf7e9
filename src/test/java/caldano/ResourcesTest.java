/*
 * Checks that the packaged resources match the code. The mixin config named in the mods TOML must
 * point at HungerBarMixin, and its injector must cancel Gui.extractFood at its head. The
 * registered sound event must be declared in sounds.json, with its ogg on the classpath. The HUD
 * slot texture must load as an image 16 pixels wide.
 */
package caldano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.gui.Gui;
import net.minecraft.resources.Identifier;

import caldano.example.ExampleHost;
import caldano.init.SolValheimReforgedModSounds;
import caldano.mixin.HungerBarMixin;

class ResourcesTest {
	/**
	 * Decodes as UTF-8. A missing resource makes getResourceAsStream return null, so the test
	 * fails with a NullPointerException rather than an assertion message.
	 */
	private static String text(String resource) throws IOException {
		return new String(ResourcesTest.class.getResourceAsStream("/" + resource).readAllBytes(), StandardCharsets.UTF_8);
	}

	@Test
	void theMixinConfigThatTheModsTomlNamesCancelsGuiExtractFoodAtItsHead() throws Exception {
		// Only the first mixins entry of the TOML is followed.
		List<Config> mixins = new TomlParser().parse(text("META-INF/neoforge.mods.toml")).get("mixins");
		String mixinConfig = text(mixins.get(0).get("config"));
		Matcher mixinPackage = Pattern.compile("\"package\"\\s*:\\s*\"([\\w.]+)\"").matcher(mixinConfig);
		assertTrue(mixinPackage.find() && mixinConfig.contains("\"HungerBarMixin\""));
		assertEquals(HungerBarMixin.class, Class.forName(mixinPackage.group(1) + ".HungerBarMixin"));

		// Takes the first method carrying @Inject; getDeclaredMethods has no fixed order, so this
		// expects HungerBarMixin to declare only one.
		Method handler = Arrays.stream(HungerBarMixin.class.getDeclaredMethods()).filter(m -> m.isAnnotationPresent(Inject.class)).findFirst().orElseThrow();
		Inject inject = handler.getAnnotation(Inject.class);
		assertEquals("HEAD", inject.at()[0].value());
		Class<?>[] parameters = handler.getParameterTypes();
		// Drops the trailing CallbackInfo and looks up the target with the remaining types, so a
		// handler signature that no longer matches Gui.extractFood throws NoSuchMethodException
		// here.
		Gui.class.getDeclaredMethod(inject.method()[0], Arrays.copyOf(parameters, parameters.length - 1));
		// True marks the callback cancellable; Mixin throws if cancel is called on a callback that
		// is not.
		CallbackInfo callback = new CallbackInfo(inject.method()[0], true);
		handler.setAccessible(true);
		// An anonymous subclass supplies an instance. With null graphics and player and zero
		// coordinates, the handler must cancel without touching them.
		handler.invoke(new HungerBarMixin() {}, null, null, 0, 0, callback);
		assertTrue(callback.isCancelled());
	}

	@Test
	void theRegisteredSoundEventIsDefinedInSoundsJson(@TempDir Path config) throws IOException {
		// Constructs the mod so its registers are attached before the sound holder is read.
		ExampleHost.start(config);
		Identifier sound = SolValheimReforgedModSounds.EMPTY_STOMACH.get().location();
		String sounds = text("assets/" + sound.namespace() + "/sounds.json");
		// The sound's path has to appear as a JSON key in its namespace's sounds.json.
		assertTrue(Pattern.compile("\"" + sound.path() + "\"\\s*:").matcher(sounds).find());
		// The full namespace:path id must also occur quoted somewhere in the same file.
		assertTrue(sounds.contains("\"" + sound + "\"") && ResourcesTest.class.getResource("/assets/caldano/sounds/empty_stomach.ogg") != null);
	}

	@Test
	void theSlotTextureThatTheHudDrawsIsOnTheClasspath() throws IOException {
		// ImageIO.read gives null for an unreadable image, which makes getWidth throw. Sixteen
		// matches the 16-pixel slots the HUD test records.
		assertEquals(16, ImageIO.read(ResourcesTest.class.getResource("/assets/caldano/textures/screens/empty_slot.png")).getWidth());
	}
}
