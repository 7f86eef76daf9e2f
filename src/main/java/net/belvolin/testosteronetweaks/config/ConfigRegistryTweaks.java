/*
 * Loads the mod's settings once and exposes each setting as a supplier that reads the loaded
 * object live. register() has AutoConfig register the config class with a Jankson serializer and
 * then stores the holder's config object in CONFIG. Every ConfigValue lambda dereferences
 * CONFIG.server only when get() is called. So register() must run before the first get(): before
 * that CONFIG is null and the read throws a NullPointerException. Reads after it see whatever the
 * holder's object currently holds.
 */
package net.belvolin.testosteronetweaks.config;

import java.util.function.Supplier;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

public class ConfigRegistryTweaks {
    /**
     * Shared by every ConfigValue lambda below; it stays null until register() assigns it.
     */
    private static TestosteroneTweaksConfig CONFIG;

    public static void register() {
        // Registration has to come first, because the holder is then fetched by class and must
        // already exist.
        AutoConfig.register(TestosteroneTweaksConfig.class, JanksonConfigSerializer::new);
        CONFIG = AutoConfig.getConfigHolder(TestosteroneTweaksConfig.class).getConfig();
    }

    /**
     * Wraps a supplier so that a static final field can stand for a setting whose value is only
     * read at get() time. This lets the fields below be built during class initialisation, before
     * CONFIG exists.
     */
    public static class ConfigValue<T> implements Supplier<T> {
        private final Supplier<T> supplier;

        public ConfigValue(Supplier<T> supplier) {
            this.supplier = supplier;
        }

        @Override
        public T get() {
            return supplier.get();
        }
    }

    // Tie, Man Power and Afterlife mechanics
    public static final ConfigValue<Double> TIE_KNOCKBACK_RESISTANCE =
            new ConfigValue<>(() -> CONFIG.server.Tie_Knockback_Resistance);

    public static final ConfigValue<Boolean> ENABLE_TIE_VOID_IMMUNITY =
            new ConfigValue<>(() -> CONFIG.server.Enable_Tie_Void_Immunity);

    public static final ConfigValue<Boolean> ENABLE_MAN_POWER_INVINCIBILITY =
            new ConfigValue<>(() -> CONFIG.server.Enable_Man_Power_Invincibility);

    /**
     * Passed in ticks by the Afterlife totem handler as the Afterlife effect's duration.
     */
    public static final ConfigValue<Integer> AFTERLIFE_DURATION =
            new ConfigValue<>(() -> CONFIG.server.Afterlife_Duration);

    public static final ConfigValue<Boolean> ENABLE_AFTERLIFE_INVULNERABILITY =
            new ConfigValue<>(() -> CONFIG.server.Enable_Afterlife_Invulnerability);

    public static final ConfigValue<Boolean> ENABLE_TIE_DAMAGE_CAP =
            new ConfigValue<>(() -> CONFIG.server.Enable_Tie_Damage_Cap);

    // Shot items (testosterone shot, trenbolone shot, better trenbolone shot)
    public static final ConfigValue<Integer> SHOT_EFFECT_DURATION =
            new ConfigValue<>(() -> CONFIG.server.Shot_Effect_Duration);
    public static final ConfigValue<Integer> SHOT_EFFECT_AMPLIFIER_BONUS =
            new ConfigValue<>(() -> CONFIG.server.Shot_Effect_Amplifier_Bonus);

    // Food items (testosterone pill, protein bar)
    public static final ConfigValue<Integer> FOOD_EFFECT_DURATION =
            new ConfigValue<>(() -> CONFIG.server.Food_Effect_Duration);
    public static final ConfigValue<Integer> FOOD_EFFECT_AMPLIFIER_BONUS =
            new ConfigValue<>(() -> CONFIG.server.Food_Effect_Amplifier_Bonus);

    // Testosterone Potion
    public static final ConfigValue<Integer> POTION_EFFECT_DURATION =
            new ConfigValue<>(() -> CONFIG.server.Potion_Effect_Duration);
    public static final ConfigValue<Integer> POTION_EFFECT_AMPLIFIER_BONUS =
            new ConfigValue<>(() -> CONFIG.server.Potion_Effect_Amplifier_Bonus);

    // Beer Mug (Resistance effect)
    public static final ConfigValue<Integer> BEER_EFFECT_DURATION =
            new ConfigValue<>(() -> CONFIG.server.Beer_Effect_Duration);
    /**
     * Used unchanged as the amplifier argument, not added to a base value as the other amplifier
     * settings are.
     */
    public static final ConfigValue<Integer> BEER_EFFECT_AMPLIFIER =
            new ConfigValue<>(() -> CONFIG.server.Beer_Effect_Amplifier);
}
