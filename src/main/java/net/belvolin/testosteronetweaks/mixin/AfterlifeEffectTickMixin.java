/*
 * Runs at the head of the Afterlife effect's method_5572 for player entities, before that method's
 * own body. It refreshes three short buffs and looks up a corpse entity through a UUID kept in the
 * player's custom data. It then either ends the afterlife when less than a second remains, or
 * moves a sneak-to-revive counter up or down. The counter is kept between calls under
 * testosterone:progress, and corpse removal is shared with MobEffectAfterlifeMixin.cleanupCorpse.
 */
package net.belvolin.testosteronetweaks.mixin;

import java.util.UUID;

import net.belvolin.testosteronetweaks.config.ConfigRegistryTweaks;
import net.mifort.testosterone.effects.afterlifeEffect;
import net.mifort.testosterone.effects.testosteroneModEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = afterlifeEffect.class, remap = false)
public abstract class AfterlifeEffectTickMixin {
    @Inject(method = "method_5572", at = @At("HEAD"))
    private void testosteroneTweaks$applyEffectTick(class_1309 livingEntity, int amplifier, CallbackInfo ci) {
        // Non-player entities skip all of this and go straight on to the effect's own code.
        if (!(livingEntity instanceof class_1657 player)) return;

        // Invulnerability
        if (ConfigRegistryTweaks.ENABLE_AFTERLIFE_INVULNERABILITY.get()) {
            player.method_5684(true);
        }

        // Jump Boost
        player.method_6092(new class_1293(class_1294.field_5913, 20, 3, true, false, false));
        // Speed
        player.method_6092(new class_1293(class_1294.field_5904, 20, 1, true, false, false));
        // Slow Falling
        player.method_6092(new class_1293(class_1294.field_5906, 20, 0, true, false, false));

        class_1297 corpse = null;
        // The corpse is looked up only on a class_3218 level. Elsewhere corpse stays null, so the
        // revival block below returns early.
        if (player.method_37908() instanceof class_3218 serverLevel) {
            if (player.getCustomData().method_25928("testosterone:corpse")) {
                UUID corpseUuid = player.getCustomData().method_25926("testosterone:corpse");
                corpse = serverLevel.method_14190(corpseUuid);
            }
        }

        class_1293 afterlifeInstance = player.method_6112(testosteroneModEffects.AFTERLIFE_EFFECT);
        if (afterlifeInstance == null) return;

        int duration = afterlifeInstance.method_5584();

        // Afterlife is running out: remove the corpse and kill the player
        if (duration < 20 && duration >= 0) {
            if (player.method_37908() instanceof class_3218 serverLevel) {
                MobEffectAfterlifeMixin.cleanupCorpse(player, serverLevel, true);
            }
            player.method_5684(false);
            player.method_5768();
            return;
        }

        // Revival progress while sneaking near the corpse
        if (corpse == null) return;

        int progress = player.getCustomData().method_10550("testosterone:progress");
        // A qualifying call adds one and re-adds the effect with duration + 1, one tick more than
        // remains. Any other call lowers a positive count by one, so progress never drops below
        // zero.
        if (player.method_5715() && player.method_5858(corpse) < 10.0) {
            progress++;
            player.method_6092(new class_1293(
                    testosteroneModEffects.AFTERLIFE_EFFECT, duration + 1, 0, true, false, true));
            // Starting from zero, reaching 100 takes 100 qualifying calls; any count left over
            // shortens that.
            if (progress >= 100) {
                player.method_6012();
            }
        } else if (progress > 0) {
            progress--;
        }
        // Written back on every call so that the count carries over to the next tick.
        player.getCustomData().method_10569("testosterone:progress", progress);

        if (!player.method_37908().method_8608()) {
            player.method_7353(class_2561.method_43470(String.valueOf(progress)), true);
        }
    }
}
