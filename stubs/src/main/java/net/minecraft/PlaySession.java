// Stand-in for the player and the game loop: runs session commands on a fresh world and prints what a player would see.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.server.MinecraftServer;

public final class PlaySession {
    private final List<String> events = new ArrayList<>();
    private final List<String> out = new ArrayList<>();
    private final class_638 clientWorld;
    private final class_3218 world;
    private final class_3222 player;

    public PlaySession(boolean client) {
        clientWorld = client ? new class_638(events) : null;
        MinecraftServer server = new MinecraftServer(events, clientWorld);
        server.method_3735();
        world = server.getOverworld();
        player = world.method_18456().get(0);
        if (client) {
            class_310.method_1551().field_1687 = clientWorld;
            class_310.method_1551().field_1724 = new class_1657(clientWorld);
        }
    }

    public static List<String> creativeTabs() {
        return class_7706.VANILLA.keySet().stream().map(tab -> "creative tab " + tab.value() + ": "
                + ItemGroupEvents.contents(tab).stream().map(Object::toString).collect(Collectors.joining(", "))).toList();
    }

    public List<String> run(List<String> lines) {
        for (String line : lines) {
            String command = line.replaceAll("#.*", "").strip();
            if (command.isEmpty()) continue;
            out.add("> " + command);
            try {
                run(command.split("\\s+"));
            } catch (RuntimeException e) {
                flush();
                say("error: " + e);
            }
        }
        return out;
    }

    private void run(String[] a) {
        switch (a[0]) {
            case "hold" -> {
                player.method_6122(class_1268.field_5808, a[1].equals("empty") ? class_1799.field_8037 : new class_1799(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
                say("holding " + player.getMainHandStack());
            }
            case "sneak" -> {
                player.setSneaking(a[1].equals("on"));
                say("sneaking " + player.method_5715());
            }
            case "place" -> place(a);
            case "use" -> use(pos(a));
            case "tick" -> {
                int ticks = a.length > 1 ? Integer.parseInt(a[1]) : 1;
                for (int i = 0; i < ticks; i++) {
                    world.tick();
                    if (clientWorld != null) clientWorld.tick();
                }
                say("ticked " + ticks);
            }
            case "render" -> render(pos(a), a.length > 4 ? Float.parseFloat(a[4]) : 0.0F);
            case "pick" -> {
                class_2680 state = world.method_8320(pos(a));
                say("pick " + state.method_26204().method_9574(world, pos(a), state, false));
            }
            case "shape" -> {
                class_2680 state = world.method_8320(pos(a));
                say("shape " + state.method_26204().method_9530(state, world, pos(a), null));
            }
            case "neighbor" -> {
                class_2338 pos = pos(a);
                class_2338 above = pos.offset(class_2350.field_11036);
                class_2680 state = world.method_8320(pos);
                class_2680 updated = state.method_26204().method_9559(state, world, world, pos, class_2350.field_11036, above, world.method_8320(above), null);
                if (!updated.equals(state)) world.method_8501(pos, updated);
                flush();
                say(updated.equals(state) ? "state unchanged" : "state " + state + " -> " + updated);
            }
            case "break" -> breakBlock(pos(a));
            case "save" -> save(pos(a));
            case "creative" -> creativeTabs().forEach(this::say);
            default -> throw new IllegalArgumentException("unknown command " + a[0]);
        }
    }

    private void place(String[] a) {
        class_2248 block = class_7923.field_41175.get(class_2960.parse(a[1]));
        class_2338 pos = pos(a[2], a[3], a[4]);
        if (block == null || block == class_2246.field_10124) {
            say("cannot place " + a[1] + ": no such block");
            return;
        }
        if (a.length > 6 && a[6].equals("water")) world.setFluid(pos, class_3612.field_15910);
        class_2680 there = world.method_8320(pos);
        if (there.method_26204() != class_2246.field_10124) {
            say("cannot place " + block + " at " + pos + ": " + there + " is there");
            return;
        }
        class_2680 state = block.method_9605(new class_1750(world, pos, class_2350.byName(a[5])));
        if (state == null) {
            say("cannot place " + block + ": it gives no placement state");
            return;
        }
        world.method_8501(pos, state);
        flush();
        say("placed " + state + " at " + pos);
    }

    private void use(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        class_3965 hit = new class_3965(pos, class_2350.field_11036);
        class_1269 result = state.method_26204().method_55765(player.getMainHandStack(), state, world, pos, player, class_1268.field_5808, hit);
        if (result == class_1269.field_5811) result = state.method_26204().method_55766(state, world, pos, player, hit);
        flush();
        say("result " + result);
        say("hand " + player.getMainHandStack());
        say("server slot 0: " + slot(world, pos));
        if (clientWorld != null) say("client slot 0: " + slot(clientWorld, pos));
        class_2680 after = world.method_8320(pos);
        if (!after.equals(state)) say("state " + state + " -> " + after);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void render(class_2338 pos, float tickProgress) {
        if (clientWorld == null) {
            say("no client world in server mode");
            return;
        }
        class_2586 entity = clientWorld.method_8321(pos);
        class_827 renderer = entity == null ? null : class_310.method_1551().renderers.get(entity.getType());
        if (renderer == null) {
            say("nothing to render at " + pos);
            return;
        }
        class_310.method_1551().method_61966().tickProgress = tickProgress;
        class_11954 state = renderer.method_74335();
        renderer.method_74331(entity, state, tickProgress, new class_243(0, 0, 0), null);
        class_4587 matrices = new class_4587();
        class_11659 queue = new class_11659();
        renderer.method_3569(state, matrices, queue, new class_12075());
        queue.submitted.forEach(this::say);
        if (queue.submitted.isEmpty()) say("nothing submitted");
        if (matrices.depth() != 1) say("error: the matrix stack is left " + (matrices.depth() - 1) + " deep");
    }

    private void breakBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        if (state.method_26204() == class_2246.field_10124) {
            say("nothing to break at " + pos);
            return;
        }
        world.method_8501(pos, class_2246.field_10124.method_9564());
        class_2960 id = state.method_26204().id();
        String table = "data/" + id.namespace() + "/loot_table/blocks/" + id.path() + ".json";
        try (InputStream in = PlaySession.class.getClassLoader().getResourceAsStream(table)) {
            if (in != null) {
                for (JsonElement pool : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("pools")) {
                    for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                        world.drop(pos, new class_1799(item(entry.getAsJsonObject().get("name").getAsString())));
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new UncheckedIOException(e);
        }
        flush();
        say("broke " + state + " at " + pos);
    }

    private void save(class_2338 pos) {
        class_2586 entity = world.method_8321(pos);
        if (entity == null) {
            say("no block entity at " + pos);
            return;
        }
        class_2487 nbt = entity.method_38244(null);
        say("saved " + nbt);
        class_2680 state = world.method_8320(pos);
        class_2586 loaded = ((class_2343) state.method_26204()).method_10123(pos, state);
        loaded.read(nbt);
        say("loaded slot 0: " + ((class_1263) loaded).method_5438(0));
    }

    private static String slot(class_1937 world, class_2338 pos) {
        return world.method_8321(pos) instanceof class_1263 inventory ? inventory.method_5438(0).toString() : "no block entity";
    }

    private static class_1792 item(String id) {
        class_1792 item = class_7923.field_41178.get(class_2960.parse(id));
        if (item == null) throw new IllegalArgumentException("unknown item " + id);
        return item;
    }

    private static class_2338 pos(String[] a) {
        return pos(a[1], a[2], a[3]);
    }

    private static class_2338 pos(String x, String y, String z) {
        return new class_2338(Integer.parseInt(x), Integer.parseInt(y), Integer.parseInt(z));
    }

    private void flush() {
        events.forEach(this::say);
        events.clear();
    }

    private void say(String line) {
        out.add("  " + line);
    }
}
