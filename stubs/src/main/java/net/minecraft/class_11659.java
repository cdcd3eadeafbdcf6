// Stand-in for Minecraft's OrderedRenderCommandQueue (class_11659): records each submitted item and text with its pose.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.joml.Matrix4f;

/**
 * Only records each item and text submission as a line of text, dropping the shadow, layer,
 * background and outline arguments, unlike the game's queue, which batches them for drawing.
 */
public class class_11659 {
    public final List<String> submitted = new ArrayList<>();

    void submitItem(String model, class_1799 stack, class_811 displayContext, int light, int overlay, class_4587 matrices) {
        submitted.add("item " + stack + " model " + model + " " + displayContext + " light " + light + " overlay " + overlay + " " + pose(matrices.peek()));
    }

    public void method_73478(class_4587 matrices, float x, float y, class_5481 text, boolean shadow, class_327.class_6415 layerType,
            int light, int color, int backgroundColor, int outlineColor) {
        submitted.add(String.format(Locale.ROOT, "text \"%s\" at %.1f %.1f color %08x light %d %s", text.string(), x, y, color, light, pose(matrices.peek())));
    }

    private static String pose(Matrix4f m) {
        return String.format(Locale.ROOT, "pose [%.3f %.3f %.3f %.3f | %.3f %.3f %.3f %.3f | %.3f %.3f %.3f %.3f]",
                m.m00(), m.m10(), m.m20(), m.m30(), m.m01(), m.m11(), m.m21(), m.m31(), m.m02(), m.m12(), m.m22(), m.m32()) .replace("-0.000", "0.000");
    }
}
