package caldano.example;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import caldano.SolValheimReforgedMod;
import caldano.client.FoodHudRenderer;
import caldano.network.SolValheimReforgedModVariables;
import caldano.procedures.CanEatCheckMainHandProcedure;
import caldano.procedures.CanEatCheckOffHandProcedure;

/**
 * Loads the mod as NeoForge would and plays one frame and one right click.
 * Arguments: the held item, then up to three slots as item:ticks, e.g. {@code bread bread:1800 apple:500}.
 */
public class ExampleHost {
	public static void main(String[] args) throws ReflectiveOperationException {
		IEventBus gameBus = start(Path.of("config"));
		LocalPlayer player = joinPlayer(args[0], Arrays.copyOfRange(args, 1, args.length));
		render(gameBus).forEach(System.out::println);
		System.out.println("eating " + args[0] + ": " + (rightClick(gameBus, player, InteractionHand.MAIN_HAND) ? "blocked" : "allowed"));
	}

	/** Constructs the mod with a mod bus and its config folder; returns the game bus with the mod's subscribers. */
	public static IEventBus start(Path configFolder) {
		IEventBus modBus = BusBuilder.builder().build();
		// Constructing the mod registers the client config from configFolder, so
		// ClientConfiguration values are read only after start.
		new SolValheimReforgedMod(modBus, new ModContainer("caldano", configFolder));
		IEventBus gameBus = BusBuilder.builder().build();
		// Only these classes get game-bus events; a handler class left out here is never called.
		gameBus.register(FoodHudRenderer.class);
		gameBus.register(CanEatCheckMainHandProcedure.class);
		gameBus.register(CanEatCheckOffHandProcedure.class);
		return gameBus;
	}

	/** A survival player in a 480 x 270 window, the held item in the main hand, the slots filled in order. */
	public static LocalPlayer joinPlayer(String held, String... slots) throws ReflectiveOperationException {
		Minecraft minecraft = Minecraft.getInstance();
		// The HUD positions the tests assert depend on this scaled size.
		minecraft.getWindow().setGuiScaledSize(480, 270);
		// A new player each call, so hands and variables never carry over from an earlier call.
		minecraft.player = new LocalPlayer();
		minecraft.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item(held)));
		SolValheimReforgedModVariables.PlayerVariables variables = minecraft.player.getData(SolValheimReforgedModVariables.PLAYER_VARIABLES);
		// Slots past the third are ignored; a slot without :ticks throws.
		for (int i = 0; i < Math.min(3, slots.length); i++) {
			String[] slot = slots[i].split(":");
			// Fields are looked up by name, so renaming them fails here only at run time.
			variables.getClass().getField("last_consumed_" + (i + 1)).set(variables, new ItemStack(item(slot[0])));
			variables.getClass().getField("last_consumed_" + (i + 1) + "_duration").set(variables, Double.parseDouble(slot[1]));
		}
		return minecraft.player;
	}

	public static List<String> render(IEventBus gameBus) {
		return gameBus.post(new RenderGuiEvent.Pre(new GuiGraphicsExtractor())).getGuiGraphics().lines();
	}

	/** Whether eating with that hand was blocked. */
	public static boolean rightClick(IEventBus gameBus, Player player, InteractionHand hand) {
		return gameBus.post(new PlayerInteractEvent.RightClickItem(player, hand)).isCanceled();
	}

	private static Item item(String name) throws ReflectiveOperationException {
		// cooked_beef becomes COOKED_BEEF; an unknown name throws NoSuchFieldException.
		return (Item) Items.class.getField(name.toUpperCase(Locale.ROOT)).get(null);
	}
}
