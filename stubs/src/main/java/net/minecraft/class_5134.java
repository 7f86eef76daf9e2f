package net.minecraft;

/** Stand-in for Minecraft's EntityAttributes: knockback resistance. */
public class class_5134 {
    public static final class_1320 field_23718 = new class_1320(0.0D);
}
