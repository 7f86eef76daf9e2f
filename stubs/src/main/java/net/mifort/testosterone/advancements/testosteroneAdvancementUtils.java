package net.mifort.testosterone.advancements;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_3222;

/** Stand-in for the base mod's advancement criteria. */
public class testosteroneAdvancementUtils {
    public static final Criterion DAMAGE_TAKEN = new Criterion();

    public static class Criterion {
        public final List<class_3222> triggered = new ArrayList<>();

        public void trigger(class_3222 player) {
            triggered.add(player);
        }
    }
}
