/*
 * Lets an entity that has the testosterone effect absorb hits during timed blocking windows,
 * followed by a cooldown that grows with the damage it absorbed. The HEAD injector on method_5643
 * decides each hit and stores the result in testosteroneTweaks$blockCurrentHit. The ModifyArg
 * reads that flag later in the same call and zeroes the amount handed to method_6074. The RETURN
 * injector puts back the effect that HEAD took off. The window end, the window start and the
 * absorbed damage persist in the entity's custom data, and players receive HUD timing after each
 * hit that gets past the checks.
 */
package net.belvolin.testosteronetweaks.mixin;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.TrinketComponent;
import dev.emi.trinkets.api.TrinketsApi;

import java.util.List;
import java.util.Optional;

import net.belvolin.testosteronetweaks.config.ConfigRegistryTweaks;
import net.mifort.testosterone.advancements.testosteroneAdvancementUtils;
import net.mifort.testosterone.config.ConfigRegistry;
import net.mifort.testosterone.effects.testosteroneModEffects;
import net.mifort.testosterone.items.testosteroneModItems;
import net.mifort.testosterone.network.packet.hudS2CPacket;
import net.mifort.testosterone.network.testosteroneModMessages;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3545;
import net.minecraft.class_8111;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class ManPowerHurtMixin {

    /**
     * Custom-data keys: the begin and end-of-window ticks are stored as longs, and the absorbed
     * damage as an int.
     */
    @Unique
    private static final String BEGIN_TICK_KEY = "testosterone:begin_tick";
    @Unique
    private static final String DAMAGE_TAKEN_KEY = "testosterone:damage_taken_key";
    @Unique
    private static final String END_OF_BLOCK_TICK_KEY = "testosterone:end_of_block_tick";

    /**
     * Set at HEAD and read by the ModifyArg within the same call.
     */
    @Unique
    private boolean testosteroneTweaks$blockCurrentHit = false;
    /**
     * Holds the effect instance removed at HEAD until RETURN re-adds it; null when nothing was
     * removed.
     */
    @Unique
    private class_1293 testosteroneTweaks$hiddenEffect = null;

    @Inject(method = "method_5643", at = @At("HEAD"))
    private void testosteroneTweaks$onHurt(class_1282 pSource, float pAmount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 livingObject = (class_1309) (Object) this;

        // Resetting first means every early return below leaves the hit unblocked, and a previous
        // call's state never leaks into this one.
        testosteroneTweaks$blockCurrentHit = false;
        testosteroneTweaks$hiddenEffect = null;

        // Without the effect, or when method_6039 is true, nothing is removed and nothing is
        // blocked.
        if (!livingObject.method_6059(testosteroneModEffects.TESTOSTERONE_EFFECT) || livingObject.method_6039()) {
            return;
        }

        // The effect is taken off for the duration of the hit and restored in afterHurt
        testosteroneTweaks$hiddenEffect = livingObject.method_6112(testosteroneModEffects.TESTOSTERONE_EFFECT);
        livingObject.method_6016(testosteroneModEffects.TESTOSTERONE_EFFECT);

        // With invincibility disabled, the effect is still removed and restored, but no hit is
        // blocked and no HUD packet is sent.
        if (!ConfigRegistryTweaks.ENABLE_MAN_POWER_INVINCIBILITY.get()) {
            return;
        }

        // Only a class_3218 level continues, so in any other level the hit is never blocked.
        if (!(livingObject.method_37908() instanceof class_3218 currentLevel)) {
            return;
        }

        MinecraftServer server = currentLevel.method_8503();
        if (server == null) {
            return;
        }

        boolean hasTie = false;
        boolean matej = false;

        Optional<TrinketComponent> trinketComponent = TrinketsApi.getTrinketComponent(livingObject);
        if (trinketComponent.isPresent()) {
            // Only the first equipped tie is inspected, and matej is true when its name string
            // equals a fixed literal.
            List<class_3545<SlotReference, class_1799>> equippedTies = trinketComponent.get().getEquipped(testosteroneModItems.TIE.get());
            if (!equippedTies.isEmpty()) {
                hasTie = true;
                matej = equippedTies.get(0).method_15441().method_7954().getString().equals("[tobin]");
            }
        }

        // The tick comes from the server's method_30002 level, so every entity is timed against
        // the same clock.
        long currentTick = server.method_30002().method_8510();
        // The stored amplifier starts at 0, so this value is one higher: amplifier 0 gives 1 and
        // amplifier 2 gives 3.
        int amplifier = (testosteroneTweaks$hiddenEffect != null ? testosteroneTweaks$hiddenEffect.method_5578() : 0) + 1;

        int damageTaken = livingObject.getCustomData().method_10550(DAMAGE_TAKEN_KEY);
        long endOfBlockTick = livingObject.getCustomData().method_10537(END_OF_BLOCK_TICK_KEY);

        boolean voidImmune = matej && ConfigRegistryTweaks.ENABLE_TIE_VOID_IMMUNITY.get();

        // Hits from the field_42347 damage type fall through unblocked unless voidImmune is true.
        if (!pSource.method_49708(class_8111.field_42347) || voidImmune) {
            // Three cases: inside an open window the hit is absorbed; after the cooldown a new
            // window opens and this hit is absorbed; between the window end and the cooldown end
            // the hit passes through untouched.
            if (currentTick < endOfBlockTick) {
                // The cast drops fractions, so a 3.7 hit adds 3 to the total.
                damageTaken += (int) pAmount;
                // With a tie and the cap enabled, the total is clamped to TESTOSTERONE_MAX_DAMAGE,
                // which also bounds the cooldown computed from it.
                if (hasTie && ConfigRegistryTweaks.ENABLE_TIE_DAMAGE_CAP.get() && damageTaken > ConfigRegistry.TESTOSTERONE_MAX_DAMAGE.get()) {
                    damageTaken = ConfigRegistry.TESTOSTERONE_MAX_DAMAGE.get();
                }
                livingObject.getCustomData().method_10569(DAMAGE_TAKEN_KEY, damageTaken);

                if (livingObject instanceof class_3222 player) {
                    // Only a single absorbed hit of 100 or more triggers the advancement.
                    if (pAmount >= 100) {
                        testosteroneAdvancementUtils.DAMAGE_TAKEN.trigger(player);
                    }
                }

                testosteroneTweaks$blockCurrentHit = true;
            } else if (currentTick >= (endOfBlockTick + (long) damageTaken * ConfigRegistry.TESTOSTERONE_MULTIPLIER.get() / amplifier)) {
                // Cooldown is over: start a new blocking window
                endOfBlockTick = currentTick + (long) ConfigRegistry.TESTOSTERONE_DURATION.get() * amplifier;
                // The window lasts TESTOSTERONE_DURATION times the amplifier; for example, 100 at
                // amplifier 2 gives 200 ticks. The begin tick is kept only for the HUD.
                livingObject.getCustomData().method_10544(END_OF_BLOCK_TICK_KEY, endOfBlockTick);
                livingObject.getCustomData().method_10544(BEGIN_TICK_KEY, currentTick);

                // The total restarts from this hit alone and is capped the same way as inside a
                // window.
                if (hasTie && ConfigRegistryTweaks.ENABLE_TIE_DAMAGE_CAP.get() && pAmount > ConfigRegistry.TESTOSTERONE_MAX_DAMAGE.get()) {
                    damageTaken = ConfigRegistry.TESTOSTERONE_MAX_DAMAGE.get();
                } else {
                    damageTaken = (int) pAmount;
                }
                livingObject.getCustomData().method_10569(DAMAGE_TAKEN_KEY, damageTaken);

                if (livingObject instanceof class_3222 player) {
                    if (pAmount >= 100) {
                        testosteroneAdvancementUtils.DAMAGE_TAKEN.trigger(player);
                    }
                }

                testosteroneTweaks$blockCurrentHit = true;
            }
        }

        if (livingObject instanceof class_3222 player) {
            // For example, a window end of 1000, 40 damage, a multiplier of 5 and an amplifier of
            // 2 give 1000 + 200/2 = 1100.
            long endOfCoolDownTick = endOfBlockTick + (long) damageTaken * ConfigRegistry.TESTOSTERONE_MULTIPLIER.get() / amplifier;
            // The packet carries the cooldown end, the window start reread from custom data, and
            // the window length.
            long[] toSend = {endOfCoolDownTick, livingObject.getCustomData().method_10537(BEGIN_TICK_KEY), (long) ConfigRegistry.TESTOSTERONE_DURATION.get() * amplifier};
            testosteroneModMessages.sendToPlayer(new hudS2CPacket(toSend), player);
        }
    }

    @ModifyArg(
            method = "method_5643",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_6074(Lnet/minecraft/class_1282;F)V"),
            index = 1
    )
    private float testosteroneTweaks$modifyActualHurtAmount(float pAmount) {
        // The HEAD injector has already run in this call, so a blocked hit passes 0 instead of its
        // amount.
        return testosteroneTweaks$blockCurrentHit ? 0.0F : pAmount;
    }

    @Inject(method = "method_5643", at = @At("RETURN"))
    private void testosteroneTweaks$afterHurt(class_1282 pSource, float pAmount, CallbackInfoReturnable<Boolean> cir) {
        // Re-adds the exact instance removed at HEAD, then clears it so a later call cannot add it
        // again.
        if (testosteroneTweaks$hiddenEffect != null) {
            class_1309 livingObject = (class_1309) (Object) this;
            livingObject.method_6092(testosteroneTweaks$hiddenEffect);
            testosteroneTweaks$hiddenEffect = null;
        }
    }
}
