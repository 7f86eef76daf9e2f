/*
 * A Mixin accessor: its @Invoker static method forwards the player, level and removeData flag to
 * afterlifeEffect's private cleanupCorpse.
 */
package net.belvolin.testosteronetweaks.mixin;

import net.mifort.testosterone.effects.afterlifeEffect;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Opens the base mod's private afterlifeEffect.cleanupCorpse to AfterlifeEffectTickMixin.
 */
@Mixin(value = afterlifeEffect.class, remap = false)
public interface MobEffectAfterlifeMixin {
    @Invoker("cleanupCorpse")
    static void cleanupCorpse(class_1657 player, class_3218 level, boolean removeData) {
        // Mixin replaces this body when it applies the accessor, so the error is reached only if
        // the mixin was not applied.
        throw new AssertionError();
    }
}
