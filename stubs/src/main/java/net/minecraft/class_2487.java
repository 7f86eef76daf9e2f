/*
 * Getters read only their own type here; Minecraft's convert any numeric tag, such as long to int.
 */
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/** Stand-in for Minecraft's NbtCompound: a map; a missing or other-typed key reads as 0. */
public class class_2487 {
    private final Map<String, Object> values = new TreeMap<>();

    public int method_10550(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    public long method_10537(String key) {
        return values.get(key) instanceof Long value ? value : 0L;
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10544(String key, long value) {
        values.put(key, value);
    }

    public boolean method_25928(String key) {
        return values.get(key) instanceof UUID;
    }

    public UUID method_25926(String key) {
        return (UUID) values.get(key);
    }

    public void method_25927(String key, UUID value) {
        values.put(key, value);
    }

    public void method_10551(String key) {
        values.remove(key);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
