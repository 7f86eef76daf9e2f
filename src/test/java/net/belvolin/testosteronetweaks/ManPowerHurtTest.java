/*
 * Exercises Man Power's damage windows. Hits during a window are blocked and added to a
 * whole-number tally stored on the player. Hits in the following cooldown land, and a new window
 * opens after it. The constructor gives 10000 ticks of the effect, so it stays on through every
 * test. A tie can cap the tally or block void damage, each switchable by config.
 */
package net.belvolin.testosteronetweaks;

import static net.mifort.testosterone.effects.testosteroneModEffects.TESTOSTERONE_EFFECT;
import static org.junit.jupiter.api.Assertions.*;

import net.mifort.testosterone.advancements.testosteroneAdvancementUtils;
import net.mifort.testosterone.network.testosteroneModMessages;
import net.minecraft.class_1293;
import org.junit.jupiter.api.Test;

class ManPowerHurtTest extends GameTest {
    ManPowerHurtTest() {
        player.method_6092(new class_1293(TESTOSTERONE_EFFECT, 10000, 0));
    }

    private int tally() {
        return player.getCustomData().method_10550("testosterone:damage_taken_key");
    }

    @Test
    void hitsAreBlockedInTheWindowLandInTheCooldownAndOpenANewWindowAfterIt() {
        // The first hit opens a window at amplifier 0; both hits are blocked, health stays 20, and
        // 5 + 7.9 gives a tally of 12.
        hurt(5, "generic");
        assertEquals(20.0F, hurt(7.9F, "generic"));
        assertEquals(12, tally());
        // After 60 ticks the window is over, so the 3 lands.
        tick(60);
        assertEquals(17.0F, hurt(3, "generic"));
        // At tick 83 the cooldown still holds and the 2 lands; at tick 84 a new window blocks the
        // 4 and restarts the tally at 4.
        tick(23);
        assertEquals(15.0F, hurt(2, "generic"));
        tick(1);
        assertEquals(15.0F, hurt(4, "generic"));
        assertEquals(4, tally());
        // 10000 - 84 = 9916: the effect loses one tick per world tick.
        assertEquals(9916, player.method_6112(TESTOSTERONE_EFFECT).method_5584());
    }

    @Test
    void outOfWorldDamageIsBlockedOnlyWithTheNamedTieAndVoidImmunity() {
        assertEquals(15.0F, hurt(5, "out_of_world"));
        wearTie(player, "[corvin]");
        // A tie with another name gives no protection.
        assertEquals(10.0F, hurt(5, "out_of_world"));
        wearTie(player, "[tobin]");
        config.Enable_Tie_Void_Immunity = false;
        // The right name with immunity off lets the hit land; with it on, the hit is blocked and
        // health stays 5.
        assertEquals(5.0F, hurt(5, "out_of_world"));
        config.Enable_Tie_Void_Immunity = true;
        assertEquals(5.0F, hurt(5, "out_of_world"));
    }

    @Test
    void aTieCapsTheTallyAndTheAmplifierScalesWindowAndCooldownSentToTheHud() {
        // Amplifier 1 replaces the constructor's 0.
        player.method_6092(new class_1293(TESTOSTERONE_EFFECT, 10000, 1));
        wearTie(player, "");
        hurt(80, "generic");
        hurt(10, "generic");
        // 80 + 10 would be 90, but the tie caps the tally at 50.
        assertEquals(50, tally());
        // At amplifier 1 the window is 120 ticks, and 170 is that window plus 50, matching
        // tick(170) below, after which a new window opens.
        assertArrayEquals(new long[] {120 + 50, 0, 120}, testosteroneModMessages.SENT.get(player).data());
        config.Enable_Tie_Damage_Cap = false;
        tick(170);
        hurt(80, "generic");
        // With the cap off, the new window's tally is the full 80.
        assertEquals(80, tally());
    }

    @Test
    void invincibilityOffBlocksNothingAndABlockedHitOf100TriggersTheAdvancement() {
        hurt(99, "generic");
        assertFalse(testosteroneAdvancementUtils.DAMAGE_TAKEN.triggered.contains(player));
        hurt(100, "generic");
        // A blocked 99 does not trigger the advancement; a blocked 100 does.
        assertTrue(testosteroneAdvancementUtils.DAMAGE_TAKEN.triggered.contains(player));
        config.Enable_Man_Power_Invincibility = false;
        // With invincibility off the 5 lands, yet the effect stays on.
        assertEquals(15.0F, hurt(5, "generic"));
        assertTrue(player.method_6059(TESTOSTERONE_EFFECT));
    }
}
