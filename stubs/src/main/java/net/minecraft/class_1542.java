package net.minecraft;

/** Stand-in for Minecraft's ItemEntity: a stack lying in the world. */
public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, class_1799 stack) {
        super(world);
        this.stack = stack;
    }

    public void method_5694(class_1657 player) {
        if (player.method_31548().method_7394(stack) && stack.method_7960()) method_31472();
    }
}
