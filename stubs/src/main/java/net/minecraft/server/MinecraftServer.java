// Stand-in for Minecraft's MinecraftServer: loads the world the session plays in (method_3735, where the mod's mixin injects).
package net.minecraft.server;

import java.util.List;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_6862;

public class MinecraftServer {
    private final List<String> events;
    private final class_638 client;
    private class_3218 world;

    public MinecraftServer(List<String> events, class_638 client) {
        this.events = events;
        this.client = client;
    }

    /** Reads the tags afresh and creates the world with one player in it. */
    public void method_3735() {
        class_6862.reload();
        world = new class_3218(events, client);
        world.method_18456().add(new class_3222(world));
    }

    public class_3218 getOverworld() {
        return world;
    }
}
