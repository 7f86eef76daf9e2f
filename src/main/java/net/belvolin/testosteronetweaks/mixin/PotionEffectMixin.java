/*
 * Rewrites testosterone effect instances copied in method_7861 of class_1812. Each copy gets the
 * configured duration and an amplifier raised by a configured bonus, while any other effect passes
 * through unchanged.
 */
package net.belvolin.testosteronetweaks.mixin;

import net.belvolin.testosteronetweaks.config.ConfigRegistryTweaks;
import net.mifort.testosterone.effects.testosteroneModEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1812;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_1812.class)
public abstract class PotionEffectMixin {

    @ModifyArg(
            method = "method_7861",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1293;<init>(Lnet/minecraft/class_1293;)V"
            ),
            index = 0
    )
    private class_1293 testosteroneTweaks$modifyPotionEffect(class_1293 pEffectInstance) {
        // This is an identity check on the effect, so only the testosterone effect is rebuilt.
        if (pEffectInstance.method_5579() != testosteroneModEffects.TESTOSTERONE_EFFECT) {
            return pEffectInstance;
        }

        // Only the duration and amplifier change; the other three flags come from the original.
        // For example, amplifier 1 with a bonus of 2 becomes 3.
        return new class_1293(
                pEffectInstance.method_5579(),
                ConfigRegistryTweaks.POTION_EFFECT_DURATION.get(),
                pEffectInstance.method_5578() + ConfigRegistryTweaks.POTION_EFFECT_AMPLIFIER_BONUS.get(),
                pEffectInstance.method_5591(),
                pEffectInstance.method_5581(),
                pEffectInstance.method_5592()
        );
    }
}
