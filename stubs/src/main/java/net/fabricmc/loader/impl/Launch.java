// Stand-in for Fabric Loader's game start: runs the entrypoints, prints what they registered, and plays sessions.
package net.fabricmc.loader.impl;

import eu.midnightdust.lib.config.MidnightConfig;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.PlaySession;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;

public final class Launch {
    private static boolean client;

    public static List<String> start(String mode, String arg, Map<String, List<String>> entrypoints) throws Exception {
        if (!List.of("client", "server", "datagen").contains(mode)) throw new IllegalArgumentException("Unknown mode " + mode);
        client = mode.equals("client");
        List<String> out = new ArrayList<>();
        class_1802.bootstrap();
        out.add("game: Minecraft 1.21.11 (stand-in)");
        for (String name : entrypoints.getOrDefault("main", List.of())) ((ModInitializer) create(name)).onInitialize();
        if (mode.equals("datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator(Path.of(arg));
            for (String name : entrypoints.getOrDefault("fabric-datagen", List.of())) ((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(generator);
            for (String provider : generator.run()) out.add("datagen " + provider + " written to " + arg);
            return out;
        }
        if (client) {
            new class_310();
            for (String name : entrypoints.getOrDefault("client", List.of())) ((ClientModInitializer) create(name)).onInitializeClient();
            class_310.method_1551().loadRenderers();
        }
        for (Map.Entry<class_2960, class_2248> block : class_7923.field_41175.entries()) {
            if (block.getKey().namespace().equals("minecraft")) continue;
            out.add("block " + block.getKey() + " (" + block.getValue().settings() + "), item " + class_7923.field_41178.method_10221(block.getValue().method_8389()));
        }
        class_7923.field_41181.entries().forEach(type -> out.add("block entity type " + type.getKey() + " for " + type.getValue().blocks()));
        for (class_2960 id : PayloadTypeRegistry.playS2C().ids()) {
            Object receiver = ClientPlayNetworking.RECEIVERS.get(id);
            out.add("payload type " + id + (receiver == null ? "" : ", client receiver " + receiver.getClass().getName()));
        }
        if (client) {
            class_310.method_1551().renderers.forEach((type, renderer) -> out.add("renderer for " + type + ": " + renderer.getClass().getName()));
        }
        BlockRenderLayerMap.LAYERS.forEach((block, layer) -> out.add("render layer " + layer + " for " + block));
        for (Map.Entry<String, Class<?>> config : MidnightConfig.CONFIGS.entrySet()) {
            for (Field entry : MidnightConfig.entries(config.getValue())) out.add("config " + config.getKey() + " " + entry.getName() + " = " + entry.get(null));
        }
        out.addAll(PlaySession.creativeTabs());
        return out;
    }

    public static List<String> play(List<String> lines) {
        return new PlaySession(client).run(lines);
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className, true, Launch.class.getClassLoader()).getDeclaredConstructor().newInstance();
    }
}
