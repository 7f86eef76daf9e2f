package dev.emi.trinkets.api;

import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3545;

/** Stand-in for Trinkets' component: one slot, the tie slot, that the host fills. */
public class TrinketComponent {
    public class_1799 slot = class_1799.field_8037;

    public List<class_3545<SlotReference, class_1799>> getEquipped(class_1792 item) {
        return slot.method_31574(item) ? List.of(new class_3545<>(new SlotReference(0), slot)) : List.of();
    }
}
