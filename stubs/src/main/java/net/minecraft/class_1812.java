package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's PotionItem: drinking adds a copy of each of the potion's effects. */
public class class_1812 extends class_1792 {
    private final List<class_1293> effects;

    public class_1812(List<class_1293> effects) {
        this.effects = effects;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (!world.method_8608()) {
            for (class_1293 effect : effects) user.method_6092(new class_1293(effect));
        }
        stack.method_7934(1);
        return stack;
    }
}
