package net.minecraft;

/** Stand-in for Minecraft's Pair: method_15442 is the left value, method_15441 the right. */
public record class_3545<A, B>(A method_15442, B method_15441) {
}
