/*
 * Before each GUI render, reads the three last-consumed foods and their durations from the
 * player's attached variables and sorts them so the longest-lasting comes first. It then draws
 * them as a row of three slots, placed by the preset in the client configuration. renderFoodHud
 * works out every slot rectangle and centre. drawSlot paints all backgrounds first, then drawFood
 * overlays each item through renderItem and its remaining time through renderDuration. Item and
 * timer drawing both push a pose matrix, translate to the slot centre, scale, then pop it, so
 * neither transform carries over to later HUD drawing.
 */
package caldano.client;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

import caldano.configuration.ClientConfiguration;
import caldano.network.SolValheimReforgedModVariables;

/**
 * Renders Valheim-style food slots and durations on the HUD.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FoodHudRenderer {
    /**
     * Multiplier applied with the HUD scale to slot contents; at 1 only FOOD_SIZE changes the
     * configured scale.
     */
    private static final float SLOT_SIZE = 1f;
    /**
     * Gap between neighbouring slots before scaling; it is rounded after multiplying, so at scale
     * 1.0 it becomes 2 because Math.round(1.5f) is 2.
     */
    private static final float SLOT_SPACING = 1.5f;
    /**
     * Shrinks items and timers to 90% so they sit inside the slot background.
     */
    private static final float FOOD_SIZE = 0.9f;

    /**
     * Negative margins push the timer outward, so it ends 1 unit right of and below the item's
     * bottom-right corner.
     */
    private static final float DURATION_MARGIN_RIGHT = -1f;
    private static final float DURATION_MARGIN_BOTTOM = -1f;

    /**
     * Pattern with no fraction digits, so durations show as whole numbers.
     */
    private static final DecimalFormat TIMER_FORMAT = new DecimalFormat("##");

    private static final Identifier EMPTY_SLOT = Identifier.parse("caldano:textures/screens/empty_slot.png");

    /**
     * Keeps each stack paired with its duration so that sorting moves both together.
     */
    private record FoodEntry(ItemStack item, double duration) {
    }

    @SubscribeEvent
    public static void renderFoodHud(RenderGuiEvent.Pre event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft == null) {
            return;
        }
        LocalPlayer player = minecraft.player;
        if (player == null) {
            return;
        }
        if (minecraft.options.hideGui) {
            return;
        }
        // Creative and spectator players get no food slots.
        if (player.isCreative()) {
            return;
        }
        if (player.isSpectator()) {
            return;
        }

        SolValheimReforgedModVariables.PlayerVariables variables = player.getData(SolValheimReforgedModVariables.PLAYER_VARIABLES);

        FoodEntry[] foods = new FoodEntry[]{
                new FoodEntry(variables.last_consumed_1, variables.last_consumed_1_duration),
                new FoodEntry(variables.last_consumed_2, variables.last_consumed_2_duration),
                new FoodEntry(variables.last_consumed_3, variables.last_consumed_3_duration)
        };
        // Descending by duration, so foods[0], drawn in the leftmost slot, has the most time left;
        // equal durations keep their stored order because Arrays.sort on objects is stable.
        Arrays.sort(foods, Comparator.comparingDouble(FoodEntry::duration).reversed());

        String hudPreset = ClientConfiguration.HUD_PRESET.get();
        double hudXPosition;
        double hudYPosition;
        double hudScale;

        // Any preset other than custom, bottom_right or bottom_left, including default, uses the
        // last branch.
        if ("custom".equals(hudPreset)) {
            hudXPosition = ClientConfiguration.HUD_X_POSITION.get();
            hudYPosition = ClientConfiguration.HUD_Y_POSITION.get();
            hudScale = ClientConfiguration.HUD_SCALE.get();
        } else if ("bottom_right".equals(hudPreset)) {
            hudXPosition = 180;
            hudYPosition = -11;
            hudScale = 0.95;
        } else if ("bottom_left".equals(hudPreset)) {
            hudXPosition = -128;
            hudYPosition = -11;
            hudScale = 0.95;
        } else {
            hudXPosition = 91;
            hudYPosition = -39;
            hudScale = 1.0;
        }

        int screenWidth = minecraft.getWindow().getGuiScaledWidth();
        int screenHeight = minecraft.getWindow().getGuiScaledHeight();
        // The X value offsets the right edge of the rightmost slot from the screen centre, and the
        // Y value offsets the row's vertical centre from the bottom edge.
        float anchorRight = (float) ((screenWidth / 2.0) + hudXPosition);
        float anchorBottom = (float) (screenHeight + hudYPosition);

        // Math.max keeps the icon at least 1 pixel and the spacing non-negative for tiny or
        // negative scales. Example at scale 1.0 with the default preset on a 320 by 240 GUI:
        // iconSize is 16, spacing is 2, right3 = 160 + 91 = 251, the slots span 199-215, 217-233
        // and 235-251, and top = round(201 - 8) = 193 with bottom 209.
        int iconSize = Math.max(1, Math.round(16f * (float) hudScale));
        int spacing = Math.max(0, Math.round(SLOT_SPACING * (float) hudScale));
        int right3 = Math.round(anchorRight);
        int left3 = right3 - iconSize;
        int right2 = left3 - spacing;
        int left2 = right2 - iconSize;
        int right1 = left2 - spacing;
        int left1 = right1 - iconSize;
        int top = Math.round(anchorBottom - iconSize / 2f);
        int bottom = top + iconSize;

        float x1 = (left1 + right1) / 2f;
        float x2 = (left2 + right2) / 2f;
        float x3 = (left3 + right3) / 2f;
        float y = top + iconSize / 2f;

        // Backgrounds are drawn first so items and timers paint over them; all three are drawn
        // even when a food slot is empty.
        drawSlot(event.getGuiGraphics(), left1, top, right1, bottom);
        drawSlot(event.getGuiGraphics(), left2, top, right2, bottom);
        drawSlot(event.getGuiGraphics(), left3, top, right3, bottom);

        drawFood(event.getGuiGraphics(), minecraft, foods[0], x1, y, (float) hudScale);
        drawFood(event.getGuiGraphics(), minecraft, foods[1], x2, y, (float) hudScale);
        drawFood(event.getGuiGraphics(), minecraft, foods[2], x3, y, (float) hudScale);
    }

    /**
     * A null or empty stack draws neither item nor timer, leaving only the background.
     */
    private static void drawFood(GuiGraphicsExtractor guiGraphics, Minecraft minecraft, FoodEntry food, float x, float y, float scale) {
        if (food.item() == null || food.item().isEmpty()) {
            return;
        }
        renderItem(guiGraphics, minecraft, food.item(), x, y, scale);
        renderDuration(guiGraphics, minecraft.font, food.duration(), x, y, scale);
    }

    private static void renderItem(GuiGraphicsExtractor guiGraphics, Minecraft minecraft, ItemStack item, float x, float y, float scale) {
        float itemScale = SLOT_SIZE * scale * FOOD_SIZE;
        guiGraphics.pose().pushMatrix();
        guiGraphics.pose().translate(x, y);
        guiGraphics.pose().scale(itemScale, itemScale);
        // Drawing at -8, -8 centres the 16-unit item on the translated slot centre, so the scale
        // shrinks it around that centre.
        guiGraphics.item(item, -8, -8);
        guiGraphics.pose().popMatrix();
    }

    private static void drawSlot(GuiGraphicsExtractor guiGraphics, int left, int top, int right, int bottom) {
        // UV 0 to 1 on both axes stretches the whole texture over the slot rectangle.
        guiGraphics.blit(EMPTY_SLOT, left, top, right, bottom, 0.0f, 1.0f, 0.0f, 1.0f);
    }

    private static void renderDuration(GuiGraphicsExtractor guiGraphics, Font font, double duration, float x, float y, float scale) {
        // Zero or negative durations draw no timer.
        if (duration <= 0) {
            return;
        }
        // Example: 3000 / 1200 = 2.5 shows as 2 because DecimalFormat rounds half-even, and 6000
        // shows as 5.
        String durationText = TIMER_FORMAT.format(duration / 1200.0);
        int color;
        // Above 600 the timer is white and at 600 or below it turns red, the same limit above
        // which the can-eat checks refuse that food again.
        if (duration > 600f) {
            color = 0xFFFFFFFF;
        } else {
            color = 0xFFFF5555;
        }

        float textScale = SLOT_SIZE * scale * FOOD_SIZE;
        int textWidth = font.width(durationText);
        float itemSize = 16f;
        // In the item's unscaled 16-unit frame, textX = 8 + 1 - width puts the text's right edge
        // at 9, so a 6-wide string starts at 3; textY likewise puts its bottom at 9.
        int textX = (int) (itemSize / 2f - DURATION_MARGIN_RIGHT - textWidth);
        int textY = (int) (itemSize / 2f - DURATION_MARGIN_BOTTOM - font.lineHeight);

        guiGraphics.pose().pushMatrix();
        guiGraphics.pose().translate(x, y);
        guiGraphics.pose().scale(textScale, textScale);
        guiGraphics.text(font, durationText, textX, textY, color, true);
        guiGraphics.pose().popMatrix();
    }
}
