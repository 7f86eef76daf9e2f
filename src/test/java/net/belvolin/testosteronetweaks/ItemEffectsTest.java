/*
 * Consumes single items as the player and reads back the effect each one leaves. The checks are
 * that the config's durations and amplifiers replace the base values for shots, testosterone food,
 * the testosterone potion and the beer mug. Bread and other potions keep what they had.
 */
package net.belvolin.testosteronetweaks;

import static net.mifort.testosterone.effects.testosteroneModEffects.TESTOSTERONE_EFFECT;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class ItemEffectsTest extends GameTest {
    /** Uses the last item of a stack; returns the effect's duration and amplifier. */
    private String use(String item, class_1291 effect) {
        class_1799 stack = new class_1799(Main.ITEMS.get(item), 1);
        stack.method_7909().method_7861(stack, game.world, player);
        // A count of 0 shows the item used up its one item.
        assertEquals(0, stack.method_7947());
        // Result reads as duration, then amplifier, for example 100 1.
        return player.method_6112(effect).method_5584() + " " + player.method_6112(effect).method_5578();
    }

    @Test
    void shotsGiveManPowerForTheConfiguredTicksAtTheirAmplifierPlusTheBonus() {
        config.Shot_Effect_Duration = 100;
        config.Shot_Effect_Amplifier_Bonus = 1;
        // The bonus adds to each shot's own amplifier: 0 + 1 = 1 here, and 2 + 1 = 3 for the
        // trenbolone shot below.
        assertEquals("100 1", use("testosterone_shot", TESTOSTERONE_EFFECT));
        assertEquals("100 3", use("better_trenbolone_shot", TESTOSTERONE_EFFECT));
    }

    @Test
    void eatingAPillOrBarLeavesTheConfiguredManPowerAndOtherFoodChangesNothing() {
        config.Food_Effect_Duration = 200;
        config.Food_Effect_Amplifier_Bonus = 3;
        // Existing Man Power of 50 ticks at amplifier 0; no world tick runs, so it stays at 50
        // until the bar replaces it.
        player.method_6092(new class_1293(TESTOSTERONE_EFFECT, 50, 0));
        // Bread leaves the effect untouched.
        assertEquals("50 0", use("bread", TESTOSTERONE_EFFECT));
        // The bar's configured 200 ticks at amplifier 3 replace the 50 0.
        assertEquals("200 3", use("testosterone_protein_bar", TESTOSTERONE_EFFECT));
    }

    @Test
    void theTestosteronePotionIsConfiguredAndOtherPotionsAreNot() {
        config.Potion_Effect_Duration = 300;
        config.Potion_Effect_Amplifier_Bonus = 1;
        assertEquals("300 1", use("testosterone_potion", TESTOSTERONE_EFFECT));
        assertTrue(player.method_6112(TESTOSTERONE_EFFECT).method_5581());
        // Swiftness keeps 3600 ticks at amplifier 0 regardless of the potion settings.
        assertEquals("3600 0", use("swiftness_potion", class_1294.field_5904));
    }

    @Test
    void aBeerMugGivesTheConfiguredResistance() {
        config.Beer_Effect_Duration = 400;
        config.Beer_Effect_Amplifier = 2;
        // Unlike the shot and food bonuses, the beer amplifier is used as given, not added to the
        // mug's own.
        assertEquals("400 2", use("beer_mug", class_1294.field_5907));
    }
}
