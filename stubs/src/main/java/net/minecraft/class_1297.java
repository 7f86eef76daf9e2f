package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's Entity. */
public class class_1297 {
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private final class_2487 customData = new class_2487();
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean invulnerable;
    public boolean field_6007;
    public double x;
    public double y;
    public double z;
    public boolean sneaking;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2487 getCustomData() {
        return customData;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    /** Entities of the stand-in always stand on the ground. */
    public boolean method_24828() {
        return true;
    }

    public boolean method_5655() {
        return invulnerable;
    }

    public void method_5684(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public double method_5858(class_1297 other) {
        return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
    }

    public void method_31472() {
        // Minecraft marks the entity removed; this stub only takes it out of a server world's
        // entity list.
        if (world instanceof class_3218 serverWorld) serverWorld.entities.remove(this);
    }
}
