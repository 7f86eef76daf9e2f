package net.mifort.testosterone.effects;

import net.minecraft.class_1291;

/** Stand-in for the base mod's effects: Man Power and Afterlife. */
public class testosteroneModEffects {
    public static final class_1291 TESTOSTERONE_EFFECT = new class_1291();
    public static final class_1291 AFTERLIFE_EFFECT = new afterlifeEffect();
}
