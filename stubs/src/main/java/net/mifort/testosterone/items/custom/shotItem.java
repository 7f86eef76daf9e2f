package net.mifort.testosterone.items.custom;

import net.mifort.testosterone.effects.testosteroneModEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/** Stand-in for the base mod's shots: injecting gives Man Power at the shot's own amplifier. */
public class shotItem extends class_1792 {
    private final int amplifier;

    public shotItem(int amplifier) {
        this.amplifier = amplifier;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        user.method_6092(new class_1293(testosteroneModEffects.TESTOSTERONE_EFFECT, 6000, amplifier, false, false, true));
        stack.method_7934(1);
        return stack;
    }
}
