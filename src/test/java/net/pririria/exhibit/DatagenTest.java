/*
 * Runs the loader in datagen mode into a temporary folder and checks the output against
 * src/main/generated: the same 20 relative paths in sorted order, and the same bytes in each file,
 * with the file's path named on a mismatch.
 */
package net.pririria.exhibit;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.launch.Knot;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DatagenTest {
    @Test
    void datagenRegeneratesTheCommittedOutputByteForByte(@TempDir Path out) throws Exception {
        // The game folder is pointed into the temporary folder, so a config file written while
        // starting lands there rather than in run.
        System.setProperty("fabric.gameDir", out.resolve("game").toString());
        Knot.start("datagen", out.resolve("generated").toString());
        Path committed = Path.of("src/main/generated");
        List<Path> expected = files(committed);
        assertEquals(20, expected.size());
        assertEquals(expected, files(out.resolve("generated")));
        for (Path file : expected) {
            assertArrayEquals(Files.readAllBytes(committed.resolve(file)), Files.readAllBytes(out.resolve("generated").resolve(file)), file.toString());
        }
    }

    private static List<Path> files(Path root) throws Exception {
        try (Stream<Path> walk = Files.walk(root)) {
            // Relative, sorted paths make the two trees comparable whatever order the walk visits
            // them in.
            return walk.filter(Files::isRegularFile).map(root::relativize).sorted().toList();
        }
    }
}
