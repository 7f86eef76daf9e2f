/*
 * Checks the Afterlife flow on a new world for each test. A hit that a totem in the inventory
 * turns into the effect, and a hit it does not. Reviving by sneaking near the corpse, losing
 * revive progress away from it, and death with corpse removal when the effect runs out. Blocked
 * item pickup. Every test starts with bread in slot 0, so totems added later fill slot 1, which
 * totems() reads.
 */
package net.belvolin.testosteronetweaks;

import static net.mifort.testosterone.effects.testosteroneModEffects.AFTERLIFE_EFFECT;
import static org.junit.jupiter.api.Assertions.*;

import net.mifort.testosterone.items.testosteroneModItems;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class AfterlifeTest extends GameTest {
    /**
     * Kept as the original stack: the constructor inserts a copy, and the pickup test spawns item
     * entities from this stack and checks its count.
     */
    private final class_1799 bread = new class_1799(Main.ITEMS.get("bread"), 1);

    AfterlifeTest() {
        player.method_31548().method_7394(bread.method_7972());
    }

    /** With Speed and totems after the bread, takes a hit of 100; returns the health left. */
    private float dieWithTotems(int totems, String type) {
        player.method_31548().method_7394(new class_1799(testosteroneModItems.AFTERLIFE_TOTEM.get(), totems));
        // Speed for 600 ticks lets the first test check that surviving leaves only one effect.
        player.method_6092(new class_1293(class_1294.field_5904, 600, 0));
        return hurt(100, type);
    }

    private int totems() {
        return player.method_31548().method_5438(1).method_7947();
    }

    @Test
    void aTotemAnywhereInTheInventoryGivesAfterlifeInsteadOfDeath() {
        config.Afterlife_Duration = 300;
        // Health comes back as 20 after a hit of 100, though the totem sits in slot 1 rather than
        // a hand.
        assertEquals(20.0F, dieWithTotems(2, "generic"));
        // Only one effect remains, so the Speed from dieWithTotems is gone.
        assertEquals(1, player.method_6026().size());
        assertEquals(300, player.method_6112(AFTERLIFE_EFFECT).method_5584());
        // One of the two totems was spent.
        assertEquals(1, totems());
    }

    @Test
    void withoutATotemOrAgainstOutOfWorldDamageThePlayerDies() {
        assertEquals(0.0F, hurt(100, "generic"));
        // Restores health so the second hit starts from full.
        player.method_6033(20.0F);
        // Out-of-world damage kills even with a totem, and the totem stays unspent.
        assertEquals(0.0F, dieWithTotems(1, "out_of_world"));
        assertEquals(1, totems());
    }

    @Test
    void sneakingAtTheCorpseFor100TicksRevives() {
        dieWithTotems(1, "generic");
        // One tick lets the effect place the corpse at the player's position before the player is
        // moved.
        tick(1);
        assertTrue(player.method_5655() && player.method_6059(class_1294.field_5913) && player.method_6059(class_1294.field_5906));
        // x = 3 still counts as at the corpse; the next test's x = 4 counts as away.
        player.x = 3.0D;
        player.sneaking = true;
        // After 99 sneaking ticks Afterlife is still on with 1199 ticks left; the 100th tick
        // revives and removes it.
        tick(99);
        assertEquals(1199, player.method_6112(AFTERLIFE_EFFECT).method_5584());
        tick(1);
        assertFalse(player.method_6059(AFTERLIFE_EFFECT));
    }

    @Test
    void progressFallsAwayFromTheCorpseAndTheInvulnerabilityCanBeTurnedOff() {
        config.Enable_Afterlife_Invulnerability = false;
        dieWithTotems(1, "generic");
        player.sneaking = true;
        // Six sneaking ticks near the corpse, then two at x = 4, leave a stored progress of 3, so
        // moving away lowers progress rather than clearing it.
        tick(6);
        player.x = 4.0D;
        tick(2);
        assertEquals(3, player.getCustomData().method_10550("testosterone:progress"));
        assertFalse(player.method_5655());
    }

    @Test
    void whenAfterlifeRunsOutTheCorpseGoesAndThePlayerDies() {
        dieWithTotems(1, "generic");
        // At 1181 ticks the corpse is still in the world beside the player; the next tick kills
        // the player and removes both the corpse and its stored key.
        tick(1181);
        assertEquals(2, game.world.entities.size());
        tick(1);
        assertTrue(player.method_29504());
        assertEquals(1, game.world.entities.size());
        assertFalse(player.getCustomData().method_25928("testosterone:corpse"));
    }

    @Test
    void aPlayerInAfterlifePicksNothingUp() {
        // Afterlife is added directly, with no death, so only the pickup rule is under test.
        player.method_6092(new class_1293(AFTERLIFE_EFFECT, 100, 0));
        new class_1542(game.world, bread).method_5694(player);
        player.method_6016(AFTERLIFE_EFFECT);
        // The stack still counts 1, so the first pickup took nothing.
        assertEquals(1, bread.method_7947());
        new class_1542(game.world, bread).method_5694(player);
        // Slot 0 holds 2: the constructor's copy plus the pickup made once the effect was removed.
        assertEquals(2, player.method_31548().method_5438(0).method_7947());
    }
}
