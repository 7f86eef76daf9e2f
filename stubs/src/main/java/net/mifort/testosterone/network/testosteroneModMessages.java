package net.mifort.testosterone.network;

import java.util.Map;
import java.util.WeakHashMap;
import net.mifort.testosterone.network.packet.hudS2CPacket;
import net.minecraft.class_3222;

/** Stand-in for the base mod's networking: keeps the last packet sent to each player. */
public class testosteroneModMessages {
    public static final Map<class_3222, hudS2CPacket> SENT = new WeakHashMap<>();

    public static void sendToPlayer(hudS2CPacket packet, class_3222 player) {
        SENT.put(player, packet);
    }
}
