package net.minecraft;

/** Stand-in for Minecraft's DamageTypes: the damage type keys used here. */
public class class_8111 {
    public static final class_2960 field_42347 = new class_2960("minecraft", "out_of_world");
}
