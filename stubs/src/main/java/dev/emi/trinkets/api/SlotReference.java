package dev.emi.trinkets.api;

/** Stand-in for Trinkets' slot reference. */
public record SlotReference(int index) {
}
