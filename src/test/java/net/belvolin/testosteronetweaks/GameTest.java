/*
 * Field initializers build the game, player and config before the constructor installs that
 * config. JUnit creates a new instance for each test method, so no test sees another's state.
 * Helpers let subclasses tick the world, deal damage by type name and put a named tie on an
 * entity.
 */
package net.belvolin.testosteronetweaks;

import dev.emi.trinkets.api.TrinketsApi;
import me.shedaniel.autoconfig.AutoConfig;
import net.belvolin.testosteronetweaks.config.TestosteroneTweaksConfig;
import net.mifort.testosterone.items.testosteroneModItems;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.Main;

/** Each test gets the stand-in server's new world and player, and a config with the default values. */
abstract class GameTest {
    final Main game = new Main();
    final class_3222 player = game.player;
    final TestosteroneTweaksConfig.Server config = new TestosteroneTweaksConfig.Server();

    GameTest() {
        // Swaps the registered holder's server section for this test's object, so code reading the
        // config through AutoConfig sees every field a test sets. The holder must already be
        // registered by then, else getConfigHolder gives null here.
        AutoConfig.getConfigHolder(TestosteroneTweaksConfig.class).getConfig().server = config;
    }

    void tick(int ticks) {
        // One world tick per loop; effect durations and damage windows advance only through this.
        for (int i = 0; i < ticks; i++) game.world.tick();
    }

    /** Hurts the player and returns its health. */
    float hurt(float amount, String type) {
        // type is a path in the minecraft namespace, such as generic or out_of_world.
        player.method_5643(new class_1282(new class_2960("minecraft", type)), amount);
        return player.method_6032();
    }

    static void wearTie(class_1309 entity, String name) {
        // Replaces the entity's single trinket slot, so a later call swaps out the earlier tie.
        TrinketsApi.getTrinketComponent(entity).orElseThrow().slot =
                new class_1799(testosteroneModItems.TIE.get(), 1).method_7977(class_2561.method_43470(name));
    }
}
