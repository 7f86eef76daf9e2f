package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Item: food carries the effects that eating it gives. */
public class class_1792 {
    public final List<class_1293> food;

    public class_1792() {
        this(null);
    }

    public class_1792(List<class_1293> food) {
        this.food = food;
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return food != null ? user.method_18866(world, stack) : stack;
    }
}
