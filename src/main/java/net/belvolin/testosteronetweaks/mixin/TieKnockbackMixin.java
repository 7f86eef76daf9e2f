/*
 * Replaces the knockback of method_6005 for any class_1657 wearing a tie trinket. The strength is
 * scaled down by both the field_23718 attribute and the configured tie resistance, and the
 * original method is then cancelled. Every other entity keeps the unmodified method.
 */
package net.belvolin.testosteronetweaks.mixin;

import dev.emi.trinkets.api.TrinketsApi;

import net.belvolin.testosteronetweaks.config.ConfigRegistryTweaks;
import net.mifort.testosterone.items.testosteroneModItems;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class TieKnockbackMixin {

    @Inject(method = "method_6005", at = @At("HEAD"), cancellable = true)
    private void testosteroneTweaks$modifyTieKnockback(double pStrength, double pRatioX, double pRatioZ, CallbackInfo ci) {
        class_1309 livingObject = (class_1309) (Object) this;

        if (!(livingObject instanceof class_1657 player)) {
            return;
        }

        // A missing trinket component counts as no tie.
        boolean hasTie = TrinketsApi.getTrinketComponent(player)
                .map(component -> !component.getEquipped(testosteroneModItems.TIE.get()).isEmpty())
                .orElse(false);

        if (!hasTie) {
            return;
        }

        // Replaces the vanilla knockback with one further reduced by the tie's resistance
        double resistance = ConfigRegistryTweaks.TIE_KNOCKBACK_RESISTANCE.get();
        // A resistance of 1 or more clamps its factor to 0, which means no push. For example,
        // strength 0.4, attribute 0.5 and resistance 0.5 give 0.1.
        double scaledStrength = pStrength * (1.0D - livingObject.method_26825(class_5134.field_23718)) * Math.max(0.0D, 1.0D - resistance);

        // At zero strength the motion is left unchanged, but the original knockback is still
        // cancelled below.
        if (scaledStrength > 0.0D) {
            livingObject.field_6007 = true;
            class_243 currentMotion = livingObject.method_18798();
            // The horizontal direction is normalised and then scaled, and it is subtracted from
            // the halved motion. Upward motion is added only when method_24828 is true, and it is
            // capped at 0.4.
            class_243 push = new class_243(pRatioX, 0.0D, pRatioZ).method_1029().method_1021(scaledStrength);

            livingObject.method_18800(
                    currentMotion.field_1352 / 2.0D - push.field_1352,
                    livingObject.method_24828() ? Math.min(0.4D, currentMotion.field_1351 / 2.0D + scaledStrength) : currentMotion.field_1351,
                    currentMotion.field_1350 / 2.0D - push.field_1350
            );
        }

        // Cancelling at HEAD means the unmodified knockback never runs for tie wearers.
        ci.cancel();
    }
}
