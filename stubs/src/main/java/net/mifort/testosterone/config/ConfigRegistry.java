package net.mifort.testosterone.config;

import java.util.function.Supplier;

/** Stand-in for the base mod's config: Man Power's window length, cooldown multiplier and damage cap. */
public class ConfigRegistry {
    public static final Supplier<Integer> TESTOSTERONE_DURATION = () -> 60;
    public static final Supplier<Integer> TESTOSTERONE_MULTIPLIER = () -> 2;
    public static final Supplier<Integer> TESTOSTERONE_MAX_DAMAGE = () -> 50;
}
