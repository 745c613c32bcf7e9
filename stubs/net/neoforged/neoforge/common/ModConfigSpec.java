// Stand-in for NeoForge's net.neoforged.neoforge.common.ModConfigSpec: typed values read from a loaded config.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values;

	private ModConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** A value that is missing, or of another type than its default, takes the default. */
	public void acceptConfig(UnmodifiableConfig config) {
		// Every defined value is reloaded on each call and nothing is written back. NeoForge also
		// corrects invalid entries in the file and saves it.
		for (ConfigValue<?> value : values)
			value.load(config.get(value.path));
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		/**
		 * The name becomes one path element, while NeoForge splits a dotted name into several.
		 */
		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		/** Comments go into a written file, and the stand-in writes none. */
		public Builder comment(String comment) {
			return this;
		}

		/**
		 * Takes no range or validator, so any value of the default's type is accepted. NeoForge
		 * can also reject values by range or by a custom check.
		 */
		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> valuePath = new ArrayList<>(path);
			valuePath.add(name);
			ConfigValue<T> value = new ConfigValue<>(valuePath, defaultValue);
			values.add(value);
			return value;
		}

		public ModConfigSpec build() {
			return new ModConfigSpec(List.copyOf(values));
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private T value;

		ConfigValue(List<String> path, T defaultValue) {
			this.path = path;
			this.defaultValue = defaultValue;
		}

		@SuppressWarnings("unchecked")
		void load(Object loaded) {
			// Worked case: hud_x_position = 91 written without a decimal point parses as a Long,
			// which is not a Double, so 91.0 from the default is kept.
			value = defaultValue.getClass().isInstance(loaded) ? (T) loaded : defaultValue;
		}

		@Override
		public T get() {
			if (value == null)
				throw new IllegalStateException("Cannot get config value " + String.join(".", path) + " before the config is loaded");
			return value;
		}
	}
}
