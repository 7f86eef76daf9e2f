package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's LivingEntity: health, effects, damage, knockback and eating. */
public class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private float health = method_6063();

    public class_1309(class_1937 world) {
        super(world);
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        // Fixed at 20 here; Minecraft reads the max health attribute instead.
        return 20.0F;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, method_6063()));
    }

    public boolean method_29504() {
        return health <= 0.0F;
    }

    public boolean method_6039() {
        // Always false here; Minecraft gives true while the entity holds up a shield.
        return false;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }

    public boolean method_6092(class_1293 instance) {
        class_1293 old = effects.putIfAbsent(instance.method_5579(), instance);
        return old == null || old.upgrade(instance);
    }

    public boolean method_6016(class_1291 effect) {
        return effects.remove(effect) != null;
    }

    public boolean method_6012() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    /** Ticks each effect once; an effect's own tick may add, replace or clear effects. */
    public void tickEffects() {
        for (class_1293 instance : new ArrayList<>(effects.values())) {
            if (effects.get(instance.method_5579()) == instance && !instance.update(this)) {
                effects.remove(instance.method_5579(), instance);
            }
        }
    }

    /** The invulnerable take only out-of-world damage; a killing hit asks method_6095 to save the entity. */
    public boolean method_5643(class_1282 source, float amount) {
        if (method_29504() || method_5655() && !source.method_49708(class_8111.field_42347)) return false;
        method_6074(source, amount);
        if (method_29504()) method_6095(source);
        return true;
    }

    protected void method_6074(class_1282 source, float amount) {
        method_6033(health - amount);
    }

    /** Vanilla's totem check; the stand-in has no Totem of Undying, so nothing saves. */
    private boolean method_6095(class_1282 source) {
        return false;
    }

    public void method_5768() {
        // Minecraft kills through a damage call; this stub sets health to zero directly.
        method_6033(0.0F);
    }

    public double method_26825(class_1320 attribute) {
        return attribute.method_6169();
    }

    public void method_6005(double strength, double x, double z) {
        strength *= 1.0D - method_26825(class_5134.field_23718);
        if (strength <= 0.0D) return;
        field_6007 = true;
        class_243 motion = method_18798();
        class_243 push = new class_243(x, 0.0D, z).method_1029().method_1021(strength);
        method_18800(motion.field_1352 / 2.0D - push.field_1352,
                method_24828() ? Math.min(0.4D, motion.field_1351 / 2.0D + strength) : motion.field_1351,
                motion.field_1350 / 2.0D - push.field_1350);
    }

    public class_1799 method_18866(class_1937 world, class_1799 stack) {
        method_18865(stack, world, this);
        // Minecraft leaves the stack whole for players in creative mode; here one is always taken.
        stack.method_7934(1);
        return stack;
    }

    private void method_18865(class_1799 stack, class_1937 world, class_1309 target) {
        if (!world.method_8608()) {
            // Minecraft rolls each food effect's chance; this stub applies every effect.
            for (class_1293 effect : stack.method_7909().food) target.method_6092(new class_1293(effect));
        }
    }
}
