/*
 * Cancels class_1542.method_5694 at its head whenever method_6059 returns true for the Afterlife
 * effect on the given player, so none of its body runs. For other players the call continues
 * unchanged.
 */
package net.belvolin.testosteronetweaks.mixin;

import net.mifort.testosterone.effects.testosteroneModEffects;
import net.minecraft.class_1542;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public class ItemEntityMixin {
    @Inject(method = "method_5694", at = @At("HEAD"), cancellable = true)
    private void onPlayerTouch(class_1657 player, CallbackInfo ci) {
        if (player.method_6059(testosteroneModEffects.AFTERLIFE_EFFECT)) {
            ci.cancel();
        }
    }
}
