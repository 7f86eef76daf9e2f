package net.minecraft.server;

import static net.mifort.testosterone.items.testosteroneModItems.*;

import dev.emi.trinkets.api.TrinketComponent;
import dev.emi.trinkets.api.TrinketsApi;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.fabricmc.loader.KnotClassLoader;
import net.mifort.testosterone.advancements.testosteroneAdvancementUtils;
import net.mifort.testosterone.effects.testosteroneModEffects;
import net.mifort.testosterone.network.packet.hudS2CPacket;
import net.mifort.testosterone.network.testosteroneModMessages;
import net.minecraft.*;

/**
 * Stand-in for Minecraft's dedicated server: starts the mods through the loader, makes one world
 * with one player, then runs console commands from standard input, one a line, until its end or stop.
 */
public class Main {
    public static final Map<String, class_1792> ITEMS = new LinkedHashMap<>();
    public static final Map<String, class_1291> EFFECTS = new LinkedHashMap<>();

    static {
        ITEMS.put("afterlife_totem", AFTERLIFE_TOTEM.get());
        ITEMS.put("tie", TIE.get());
        ITEMS.put("testosterone_pill", TESTOSTERONE_PILL.get());
        ITEMS.put("testosterone_protein_bar", TESTOSTERONE_PROTEIN_BAR.get());
        ITEMS.put("testosterone_potion", TESTOSTERONE_POTION.get());
        ITEMS.put("testosterone_shot", TESTOSTERONE_SHOT.get());
        ITEMS.put("trenbolone_shot", TRENBOLONE_SHOT.get());
        ITEMS.put("better_trenbolone_shot", BETTER_TRENBOLONE_SHOT.get());
        ITEMS.put("beer_mug", BEER_MUG.get());
        ITEMS.put("bread", new class_1792(List.of()));
        ITEMS.put("swiftness_potion", new class_1812(List.of(new class_1293(class_1294.field_5904, 3600, 0))));
        EFFECTS.put("man_power", testosteroneModEffects.TESTOSTERONE_EFFECT);
        EFFECTS.put("afterlife", testosteroneModEffects.AFTERLIFE_EFFECT);
        EFFECTS.put("speed", class_1294.field_5904);
        EFFECTS.put("jump_boost", class_1294.field_5913);
        EFFECTS.put("slow_falling", class_1294.field_5906);
        EFFECTS.put("resistance", class_1294.field_5907);
    }

    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 world = server.method_30002();
    public final class_3222 player = new class_3222(world);

    /** Starts the mods (once per JVM) and puts the player into a new world. */
    public Main() {
        KnotClassLoader.launch();
        world.method_8649(player);
    }

    public static void main(String[] args) throws Exception {
        Main server = new Main();
        System.out.println("Server started, one player online; commands from standard input, stop to end");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Minecraft's stop command saves the worlds before shutting down; here it only ends the
        // loop.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line.trim());
            try {
                System.out.println(server.run(line.trim().split("\\s+")));
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    private String run(String[] a) {
        TrinketComponent trinkets = TrinketsApi.getTrinketComponent(player).orElseThrow();
        String result = "ok";
        switch (a[0]) {
            case "give" -> {
                class_1799 stack = new class_1799(get(ITEMS, a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1);
                player.method_31548().method_7394(stack.method_7977(a.length > 3 ? class_2561.method_43470(a[3]) : null));
            }
            case "equip" -> trinkets.slot = new class_1799(TIE.get(), 1)
                    .method_7977(a[1].equals("-") ? null : class_2561.method_43470(a[1]));
            case "unequip" -> trinkets.slot = class_1799.field_8037;
            case "use" -> {
                class_1792 item = get(ITEMS, a[1]);
                item.method_7861(stacks().filter(s -> s.method_31574(item))
                        .findFirst().orElseThrow(() -> new IllegalArgumentException("no " + a[1])), world, player);
            }
            case "effect" -> {
                if (a[1].equals("clear")) player.method_6012();
                else player.method_6092(new class_1293(get(EFFECTS, a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 600, a.length > 3 ? Integer.parseInt(a[3]) : 0));
            }
            case "damage" -> {
                String type = a.length > 2 ? a[2] : "generic";
                if (!type.matches("generic|out_of_world")) throw new IllegalArgumentException("damage type " + type);
                result = "hurt " + player.method_5643(new class_1282(new class_2960("minecraft", type)), Float.parseFloat(a[1]));
            }
            case "knockback" -> player.method_6005(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            case "sneak" -> player.sneaking = Boolean.parseBoolean(a[1]);
            case "tp" -> {
                player.x = Double.parseDouble(a[1]);
                player.y = Double.parseDouble(a[2]);
                player.z = Double.parseDouble(a[3]);
            }
            case "drop" -> {
                class_1799 stack = new class_1799(get(ITEMS, a[1]), 1);
                new class_1542(world, stack).method_5694(player);
                result = stack.method_7960() ? "picked up" : "not picked up";
            }
            case "tick" -> {
                // Time advances only through this command; Minecraft's server ticks on its own,
                // twenty times a second.
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) world.tick();
                result = "time " + world.method_8510();
            }
            case "status" -> {
                hudS2CPacket hud = testosteroneModMessages.SENT.get(player);
                result = "inventory " + stacks().filter(s -> !s.method_7960())
                        .map(s -> name(ITEMS, s.method_7909()) + " x" + s.method_7947()).toList()
                        + ", tie " + (trinkets.slot.method_7960() ? "none" : "'" + trinkets.slot.method_7954().getString() + "'")
                        + "\ncustom data " + player.getCustomData() + ", entities in world " + world.entities.size()
                        + "\nHUD packet " + Arrays.toString(hud == null ? null : hud.data())
                        + ", damage advancement triggered " + testosteroneAdvancementUtils.DAMAGE_TAKEN.triggered.size() + " times";
            }
            default -> throw new IllegalArgumentException("unknown command " + a[0]);
        }
        return result + "\nhealth " + player.method_6032() + (player.method_29504() ? " dead" : " alive") + ", invulnerable " + player.method_5655()
                + ", velocity " + player.method_18798() + ", effects " + effects();
    }

    private Stream<class_1799> stacks() {
        return IntStream.range(0, player.method_31548().method_5439()).mapToObj(player.method_31548()::method_5438);
    }

    private String effects() {
        return player.method_6026().stream().map(e -> name(EFFECTS, e.method_5579()) + " " + e.method_5584() + " " + e.method_5578()).toList().toString();
    }

    private static <T> T get(Map<String, T> table, String name) {
        return Objects.requireNonNull(table.get(name), "unknown name " + name);
    }

    private static <T> String name(Map<String, T> table, T value) {
        return table.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse("?");
    }
}
