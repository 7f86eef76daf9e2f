package net.minecraft;

/** Stand-in for Minecraft's StatusEffect: method_5572 is its per-tick work, none by default. */
public class class_1291 {
    public void method_5572(class_1309 entity, int amplifier) {
    }
}
