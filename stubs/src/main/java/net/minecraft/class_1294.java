package net.minecraft;

/** Stand-in for Minecraft's StatusEffects: speed, jump boost, slow falling, resistance. */
public class class_1294 {
    public static final class_1291 field_5904 = new class_1291();
    public static final class_1291 field_5913 = new class_1291();
    public static final class_1291 field_5906 = new class_1291();
    public static final class_1291 field_5907 = new class_1291();
}
