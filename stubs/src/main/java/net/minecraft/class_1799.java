package net.minecraft;

/** Stand-in for Minecraft's ItemStack: an item (none once empty), a count and an optional custom name. */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private class_2561 customName;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? null : item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && this.item == item;
    }

    /** The custom name; items of the stand-in have no other name. */
    public class_2561 method_7954() {
        return customName != null ? customName : class_2561.method_43470("");
    }

    public class_1799 method_7977(class_2561 name) {
        customName = name;
        return this;
    }

    public class_1799 method_7972() {
        return new class_1799(item, count).method_7977(customName);
    }
}
