package net.pririria.exhibit;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.launch.Knot;

/**
 * Starts the stand-in loader once per JVM in client mode, as the README's start command does, with
 * a game folder whose config lists minecraft:stick as a tool; then plays sessions on fresh worlds.
 */
final class Game {
    static final List<String> START;

    static {
        try {
            // The static block runs once per JVM. The config must exist before Knot.start reads
            // it, and START keeps that start output for StartTest.
            Path gameDir = Files.createTempDirectory("exhibit-game");
            Files.createDirectories(gameDir.resolve("config"));
            Files.writeString(gameDir.resolve("config/exhibit.json"), "{\"tools\": [\"minecraft:stick\"]}");
            System.setProperty("fabric.gameDir", gameDir.toString());
            START = Knot.start("client", "");
        } catch (Exception e) {
            // A failure here makes every test that touches Game fail with this cause.
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Runs the lines on a fresh world; returns one text per command, its "> command" line first. */
    static List<String> play(String... lines) throws Exception {
        List<String> blocks = new ArrayList<>();
        for (String line : Knot.play(List.of(lines))) {
            // The first output line must start with "> "; otherwise the else branch would ask for
            // index -1 and throw.
            if (line.startsWith("> ")) blocks.add(line);
            else blocks.set(blocks.size() - 1, blocks.get(blocks.size() - 1) + "\n" + line);
        }
        return blocks;
    }
}
