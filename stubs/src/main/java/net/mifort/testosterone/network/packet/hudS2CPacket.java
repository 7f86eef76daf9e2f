package net.mifort.testosterone.network.packet;

/** Stand-in for the base mod's HUD packet: the values it carries to the client. */
public record hudS2CPacket(long[] data) {
}
