package net.minecraft;

/** Stand-in for Minecraft's World; every world of the stand-in is a server's. */
public class class_1937 {
    protected long time;

    public long method_8510() {
        return time;
    }

    public boolean method_8608() {
        return false;
    }
}
