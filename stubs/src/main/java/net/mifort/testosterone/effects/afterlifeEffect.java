package net.mifort.testosterone.effects;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

/** Stand-in for the base mod's Afterlife effect: leaves a corpse where the player stood. */
public class afterlifeEffect extends net.minecraft.class_1291 {
    private static final String CORPSE = "testosterone:corpse";

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        if (entity instanceof class_1657 player && !player.method_29504() && player.method_37908() instanceof class_3218 level
                && !player.getCustomData().method_25928(CORPSE)) {
            class_1297 corpse = new class_1297(level);
            corpse.x = player.x;
            corpse.y = player.y;
            corpse.z = player.z;
            level.method_8649(corpse);
            player.getCustomData().method_25927(CORPSE, corpse.method_5667());
        }
    }

    /** Removes the corpse from the world and, with removeData, the player's stored entries. */
    private static void cleanupCorpse(class_1657 player, class_3218 level, boolean removeData) {
        if (player.getCustomData().method_25928(CORPSE)) {
            class_1297 corpse = level.method_14190(player.getCustomData().method_25926(CORPSE));
            if (corpse != null) corpse.method_31472();
        }
        if (removeData) {
            player.getCustomData().method_10551(CORPSE);
            player.getCustomData().method_10551("testosterone:progress");
        }
    }
}
