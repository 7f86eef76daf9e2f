/*
 * Checks knockback on tie wearers against vanilla, each case starting from a motion of 1 along x
 * and a push of strength 0.4 along x.
 */
package net.belvolin.testosteronetweaks;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import org.junit.jupiter.api.Test;

class TieKnockbackTest extends GameTest {
    private static class_243 knockback(class_1309 entity) {
        entity.method_18800(1.0D, 0.0D, 0.0D);
        // Vanilla halves the old x motion and subtracts the strength, 0.5 - 0.4 = 0.1; resistance
        // 0.5 halves the strength to 0.2, giving 0.3 and an upward 0.2.
        entity.method_6005(0.4D, 1.0D, 0.0D);
        return entity.method_18798();
    }

    @Test
    void aTieWearerTakesKnockbackScaledByTheResistance() {
        config.Tie_Knockback_Resistance = 0.5D;
        wearTie(player, "");
        assertEquals(0.5D - 0.2D, knockback(player).field_1352, 1.0E-9D);
        assertEquals(0.2D, player.method_18798().field_1351, 1.0E-9D);
    }

    @Test
    void othersGetVanillaKnockbackAndFullResistanceLeavesMotionAlone() {
        assertEquals(0.5D - 0.4D, knockback(player).field_1352, 1.0E-9D);
        class_1309 mob = new class_1309(game.world);
        wearTie(mob, "");
        // A tie on a mob changes nothing; the upward 0.4 is the full vanilla strength.
        assertEquals(0.4D, knockback(mob).field_1351, 1.0E-9D);
        wearTie(player, "");
        // Default resistance is full, so the strength is zero and the motion stays exactly (1, 0,
        // 0).
        assertEquals(1.0D, knockback(player).field_1352);
        assertEquals(0.0D, player.method_18798().field_1351);
    }
}
