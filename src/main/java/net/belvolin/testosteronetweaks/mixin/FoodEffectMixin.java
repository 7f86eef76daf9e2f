package net.belvolin.testosteronetweaks.mixin;

import net.belvolin.testosteronetweaks.config.ConfigRegistryTweaks;
import net.mifort.testosterone.effects.testosteroneModEffects;
import net.mifort.testosterone.items.testosteroneModItems;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * After eating a Testosterone Pill or Protein Bar, replaces the Man Power
 * effect with one using the configured duration and amplifier.
 */
@Mixin(class_1309.class)
public abstract class FoodEffectMixin {

    /**
     * After method_18865 has added the food's effects and before the stack shrinks, so this runs
     * for any eaten item, the last one too. The item check below limits it to the two listed items.
     */
    @Inject(method = "method_18866", at = @At(value = "INVOKE", shift = At.Shift.AFTER,
            target = "Lnet/minecraft/class_1309;method_18865(Lnet/minecraft/class_1799;Lnet/minecraft/class_1937;Lnet/minecraft/class_1309;)V"))
    private void testosteroneTweaks$afterEat(class_1937 level, class_1799 itemStack,
                                              CallbackInfoReturnable<class_1799> cir) {
        // Returns when level.method_8608() is true, so the effect is only added when it is false.
        if (level.method_8608()) return;

        class_1792 item = itemStack.method_7909();
        // Any other item returns here and leaves the entity's effects unchanged.
        if (item != testosteroneModItems.TESTOSTERONE_PILL.get()
                && item != testosteroneModItems.TESTOSTERONE_PROTEIN_BAR.get()) {
            return;
        }

        class_1309 entity = (class_1309) (Object) this;

        // Reset any prior instance so the configured duration/amplifier always applies.
        entity.method_6016(testosteroneModEffects.TESTOSTERONE_EFFECT);
        entity.method_6092(new class_1293(
                testosteroneModEffects.TESTOSTERONE_EFFECT,
                ConfigRegistryTweaks.FOOD_EFFECT_DURATION.get(),
                ConfigRegistryTweaks.FOOD_EFFECT_AMPLIFIER_BONUS.get(),
                false, false, true
        ));
    }
}
