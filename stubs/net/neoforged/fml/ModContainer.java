// Stand-in for NeoForge's net.neoforged.fml.ModContainer: loads a mod's config from its config folder.
package net.neoforged.fml;

import java.nio.file.Path;
import java.util.Locale;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
	private final String modId;
	private final Path configFolder;

	public ModContainer(String modId, Path configFolder) {
		this.modId = modId;
		this.configFolder = configFolder;
	}

	/** Reads MODID-TYPE.toml when it exists; the spec keeps its defaults for what it lacks. Writes nothing. */
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
		Path file = configFolder.resolve(modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
		spec.acceptConfig(new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING));
	}
}
