// Stand-in for NeoForge's net.neoforged.fml.config.ModConfig: the config type the mod registers.
package net.neoforged.fml.config;

public class ModConfig {
	public enum Type {
		CLIENT
	}
}
