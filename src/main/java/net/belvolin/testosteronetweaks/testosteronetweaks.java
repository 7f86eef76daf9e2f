/*
 * Fabric entry point that loads the config when the mod initialises and logs a single line; rl
 * pairs MOD_ID with a given path in a new class_2960.
 */
package net.belvolin.testosteronetweaks;

import com.mojang.logging.LogUtils;

import net.fabricmc.api.ModInitializer;
import net.belvolin.testosteronetweaks.config.ConfigRegistryTweaks;
import net.minecraft.class_2960;

import org.slf4j.Logger;

public class testosteronetweaks implements ModInitializer {
    public static final String MOD_ID = "testosterone_tweaks";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static class_2960 rl(String path) {
        return new class_2960(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        // Must come before any ConfigValue is read, since they all dereference the config object
        // this call stores.
        ConfigRegistryTweaks.register();
        LOGGER.info("Testosterone Tweaks initialized successfully!");
    }
}
