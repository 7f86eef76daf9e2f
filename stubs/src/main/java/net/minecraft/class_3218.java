package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's ServerWorld: its entities, and a tick that ticks living entities' effects. */
public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    public final List<class_1297> entities = new ArrayList<>();

    public class_3218(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public class_1297 method_14190(UUID uuid) {
        return entities.stream().filter(entity -> entity.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public boolean method_8649(class_1297 entity) {
        // Minecraft rejects an entity whose UUID is already present; this stub adds duplicates
        // too.
        return entities.add(entity);
    }

    public void tick() {
        time++;
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (entity instanceof class_1309 living && !living.method_29504()) living.tickEffects();
        }
    }
}
