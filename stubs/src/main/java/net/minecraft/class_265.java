// Stand-in for Minecraft's VoxelShape (class_265): the boxes a shape is made of, in block units.
package net.minecraft;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public record class_265(List<double[]> boxes) {
    @Override
    public String toString() {
        return boxes.stream().map(b -> String.format(Locale.ROOT, "box(%.4f, %.4f, %.4f, %.4f, %.4f, %.4f)", b[0], b[1], b[2], b[3], b[4], b[5]))
                .collect(Collectors.joining(" "));
    }
}
