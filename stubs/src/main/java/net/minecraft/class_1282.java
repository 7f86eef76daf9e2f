package net.minecraft;

/** Stand-in for Minecraft's DamageSource: a source of one damage type. */
public class class_1282 {
    private final class_2960 type;

    public class_1282(class_2960 type) {
        this.type = type;
    }

    public boolean method_49708(class_2960 typeKey) {
        return type.equals(typeKey);
    }
}
