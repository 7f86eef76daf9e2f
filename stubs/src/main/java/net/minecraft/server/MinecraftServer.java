package net.minecraft.server;

import net.minecraft.class_3218;

/** Stand-in for Minecraft's server: one world, the overworld. */
public class MinecraftServer {
    private final class_3218 overworld = new class_3218(this);

    public class_3218 method_30002() {
        return overworld;
    }
}
