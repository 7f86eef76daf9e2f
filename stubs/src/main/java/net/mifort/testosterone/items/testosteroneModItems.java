package net.mifort.testosterone.items;

import java.util.List;
import java.util.function.Supplier;
import net.mifort.testosterone.effects.testosteroneModEffects;
import net.mifort.testosterone.items.custom.beerMug;
import net.mifort.testosterone.items.custom.shotItem;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1812;

/** Stand-in for the base mod's item registry. */
public class testosteroneModItems {
    public static final Supplier<class_1792> AFTERLIFE_TOTEM = item(new class_1792());
    public static final Supplier<class_1792> TIE = item(new class_1792());
    public static final Supplier<class_1792> TESTOSTERONE_PILL = item(new class_1792(List.of(manPower(6000, 0))));
    public static final Supplier<class_1792> TESTOSTERONE_PROTEIN_BAR = item(new class_1792(List.of(manPower(6000, 1))));
    public static final Supplier<class_1792> TESTOSTERONE_POTION = item(new class_1812(List.of(manPower(12000, 0))));
    public static final Supplier<class_1792> TESTOSTERONE_SHOT = item(new shotItem(0));
    public static final Supplier<class_1792> TRENBOLONE_SHOT = item(new shotItem(1));
    public static final Supplier<class_1792> BETTER_TRENBOLONE_SHOT = item(new shotItem(2));
    public static final Supplier<class_1792> BEER_MUG = item(new beerMug());

    private static class_1293 manPower(int duration, int amplifier) {
        return new class_1293(testosteroneModEffects.TESTOSTERONE_EFFECT, duration, amplifier);
    }

    private static Supplier<class_1792> item(class_1792 item) {
        return () -> item;
    }
}
