/*
 * Builds the client config spec, with a preset choice in one section and custom X, Y and scale
 * values in another; FoodHudRenderer reads the custom values only when the preset is custom.
 */
package caldano.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ClientConfiguration {
	/**
	 * Declared above the static block so it is already set when the block pushes sections into it.
	 */
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;

	public static final ModConfigSpec.ConfigValue<String> HUD_PRESET;
	public static final ModConfigSpec.ConfigValue<Double> HUD_X_POSITION;
	public static final ModConfigSpec.ConfigValue<Double> HUD_Y_POSITION;
	public static final ModConfigSpec.ConfigValue<Double> HUD_SCALE;

	static {
		BUILDER.push("food_hud_position_preset");

		HUD_PRESET = BUILDER.comment("Position of the food slots on the HUD (accepted values: default, bottom_right, bottom_left, custom)")
				.define("hud_preset", "default");

		BUILDER.pop();
		BUILDER.push("food_hud_position_custom");

		HUD_X_POSITION = BUILDER.comment("Horizontal (X-axis) position of the food slots on the HUD (default = 91)")
				.define("hud_x_position", 91.0);
		HUD_Y_POSITION = BUILDER.comment("Vertical (Y-axis) position of the food slots on the HUD (default = -39)")
				.define("hud_y_position", -39.0);
		HUD_SCALE = BUILDER.comment("Scale of food slots on the HUD (default = 1.0)")
				.define("hud_scale", 1.0);

		BUILDER.pop();

		// Built last, after every value is defined and each pushed section is popped.
		SPEC = BUILDER.build();
	}
}
