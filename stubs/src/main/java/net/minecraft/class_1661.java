package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's PlayerInventory: 36 slots. */
public class class_1661 {
    private final class_1799[] slots = new class_1799[36];

    public class_1661() {
        Arrays.fill(slots, class_1799.field_8037);
    }

    public int method_5439() {
        return slots.length;
    }

    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    /** Moves the stack into the first slot that is empty or holds the same item. */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i].method_7960() || slots[i].method_31574(stack.method_7909())) {
                class_1799 moved = stack.method_7972();
                moved.method_7939(moved.method_7947() + slots[i].method_7947());
                slots[i] = moved;
                stack.method_7939(0);
                return true;
            }
        }
        return false;
    }
}
