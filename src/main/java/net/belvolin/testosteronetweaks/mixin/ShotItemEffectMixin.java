/*
 * Adjusts the effects that shotItem builds in method_7861. Both handlers target the same
 * six-argument effect constructor: one replaces its duration, and the other raises its amplifier.
 */
package net.belvolin.testosteronetweaks.mixin;

import net.belvolin.testosteronetweaks.config.ConfigRegistryTweaks;
import net.mifort.testosterone.items.custom.shotItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(shotItem.class)
public abstract class ShotItemEffectMixin {

    @ModifyArg(
            method = "method_7861",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1293;<init>(Lnet/minecraft/class_1291;IIZZZ)V"
            ),
            index = 1
    )
    private int testosteroneTweaks$modifyDuration(int pDuration) {
        // The incoming duration is ignored, so every matching constructor call in method_7861 gets
        // the configured value.
        return ConfigRegistryTweaks.SHOT_EFFECT_DURATION.get();
    }

    @ModifyArg(
            method = "method_7861",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1293;<init>(Lnet/minecraft/class_1291;IIZZZ)V"
            ),
            index = 2
    )
    private int testosteroneTweaks$modifyAmplifier(int pAmplifier) {
        // The bonus is added to the item's own amplifier; for example, 0 plus a bonus of 2 gives
        // 2.
        return pAmplifier + ConfigRegistryTweaks.SHOT_EFFECT_AMPLIFIER_BONUS.get();
    }
}
