package net.minecraft;

/** Stand-in for Minecraft's EntityAttribute: only its default value. */
public record class_1320(double method_6169) {
}
