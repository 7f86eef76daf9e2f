package net.minecraft;

/** Stand-in for Minecraft's StatusEffectInstance. */
public class class_1293 {
    private final class_1291 type;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean particles;
    private boolean icon;

    public class_1293(class_1291 type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true, true);
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.particles = particles;
        this.icon = icon;
    }

    public class_1293(class_1293 other) {
        this(other.type, other.duration, other.amplifier, other.ambient, other.particles, other.icon);
    }

    public class_1291 method_5579() {
        return type;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    public boolean method_5591() {
        return ambient;
    }

    public boolean method_5581() {
        return particles;
    }

    public boolean method_5592() {
        return icon;
    }

    /** Takes the other instance's values when it is stronger, or as strong and longer. */
    boolean upgrade(class_1293 other) {
        // Minecraft keeps a weaker, longer effect hidden to resume later; this stub drops it.
        if (other.amplifier < amplifier || other.amplifier == amplifier && other.duration <= duration) return false;
        amplifier = other.amplifier;
        duration = other.duration;
        ambient = other.ambient;
        particles = other.particles;
        icon = other.icon;
        return true;
    }

    /** One tick: the effect does its work, then the time counts down; false once it has run out. */
    boolean update(class_1309 entity) {
        if (duration > 0) {
            // Minecraft runs the effect only on ticks the effect allows; this stub runs it each
            // tick.
            type.method_5572(entity, amplifier);
            duration--;
        }
        return duration > 0;
    }
}
