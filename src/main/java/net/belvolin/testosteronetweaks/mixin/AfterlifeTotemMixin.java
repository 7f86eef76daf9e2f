/*
 * Hooks the head of method_6095 on every living entity, but acts only for players whose damage
 * source does not match class_8111.field_42347. It scans inventory slots in index order. The first
 * Afterlife Totem found restores health to method_6063, calls method_6012, adds the Afterlife
 * effect with the configured duration, shrinks the totem by one and returns true. When no totem is
 * found, the original method runs untouched.
 */
package net.belvolin.testosteronetweaks.mixin;

import net.belvolin.testosteronetweaks.config.ConfigRegistryTweaks;
import net.mifort.testosterone.effects.testosteroneModEffects;
import net.mifort.testosterone.items.testosteroneModItems;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets an Afterlife Totem anywhere in a player's inventory prevent death,
 * granting the Afterlife effect for the configured duration.
 */
@Mixin(class_1309.class)
public abstract class AfterlifeTotemMixin {

    @Inject(method = "method_6095", at = @At("HEAD"), cancellable = true)
    private void testosteroneTweaks$onCheckTotemDeathProtection(class_1282 damageSource, CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;

        if (!(entity instanceof class_1657 player)) return;
        if (damageSource.method_49708(class_8111.field_42347)) return;

        class_1799 totem = null;

        // Only the first match is used, so with several totems the one in the lowest slot is
        // consumed and the rest remain.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(testosteroneModItems.AFTERLIFE_TOTEM.get())) {
                totem = stack;
                break;
            }
        }

        if (totem != null) {
            // Restore full health
            player.method_6033(player.method_6063());
            player.method_6012();
            player.method_6092(new class_1293(
                    testosteroneModEffects.AFTERLIFE_EFFECT,
                    ConfigRegistryTweaks.AFTERLIFE_DURATION.get(),
                    0, true, false, true
            ));
            totem.method_7934(1);
            // Because the injection is cancellable, setting a return value here stops the original
            // method body from running.
            cir.setReturnValue(true);
        }
        // If no totem, leave method_6095 unchanged — let the killing-blow flow continue.
    }
}
