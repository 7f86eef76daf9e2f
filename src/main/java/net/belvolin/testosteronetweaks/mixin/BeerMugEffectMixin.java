/*
 * Two argument rewrites target the same effect constructor call in beerMug.method_7861. Index 1
 * becomes the configured duration and index 2 the configured amplifier. Both handlers ignore the
 * incoming value, and because settings are read on every call, edited values apply on the next
 * use.
 */
package net.belvolin.testosteronetweaks.mixin;

import net.belvolin.testosteronetweaks.config.ConfigRegistryTweaks;
import net.mifort.testosterone.items.custom.beerMug;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * Configurable Beer Mug Resistance effect duration and amplifier —
 * the base mod (beerMug.java method_7861) hardcodes 3600 ticks and amplifier 1.
 */
@Mixin(beerMug.class)
public abstract class BeerMugEffectMixin {

    /**
     * Without an ordinal, the target matches every such constructor call in method_7861, so each
     * one is rewritten.
     */
    @ModifyArg(
            method = "method_7861",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1293;<init>(Lnet/minecraft/class_1291;II)V"),
            index = 1
    )
    private int testosteroneTweaks$modifyDuration(int duration) {
        return ConfigRegistryTweaks.BEER_EFFECT_DURATION.get();
    }

    @ModifyArg(
            method = "method_7861",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1293;<init>(Lnet/minecraft/class_1291;II)V"),
            index = 2
    )
    private int testosteroneTweaks$modifyAmplifier(int amplifier) {
        return ConfigRegistryTweaks.BEER_EFFECT_AMPLIFIER.get();
    }
}
