/*
 * Cancels Gui.extractFood at its head so the vanilla hunger bar is never drawn, leaving the slots
 * from FoodHudRenderer as the HUD's food display.
 */
package caldano.mixin;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
public abstract class HungerBarMixin {
    @Inject(method = "extractFood", at = @At("HEAD"), cancellable = true)
    private void disableFoodBar(GuiGraphicsExtractor guiGraphics, Player player, int yLineBase, int xRight, CallbackInfo ci) {
        // Cancelling before any of the method body runs skips it entirely.
        ci.cancel();
    }
}
