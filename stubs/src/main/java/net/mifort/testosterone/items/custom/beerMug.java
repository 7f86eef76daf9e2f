package net.mifort.testosterone.items.custom;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/** Stand-in for the base mod's Beer Mug: drinking gives Resistance II for 3600 ticks. */
public class beerMug extends class_1792 {
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        user.method_6092(new class_1293(class_1294.field_5907, 3600, 1));
        stack.method_7934(1);
        return stack;
    }
}
