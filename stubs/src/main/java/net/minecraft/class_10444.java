// Stand-in for Minecraft's ItemRenderState (class_10444): the model, stack and display context to draw.
package net.minecraft;

public class class_10444 {
    private String model;
    private class_1799 stack;
    private class_811 displayContext;

    void set(String model, class_1799 stack, class_811 displayContext) {
        this.model = model;
        this.stack = stack;
        this.displayContext = displayContext;
    }

    void clear() {
        model = null;
    }

    public void method_65604(class_4587 matrices, class_11659 queue, int light, int overlay, int outlineColor) {
        if (model != null) queue.submitItem(model, stack, displayContext, light, overlay, matrices);
    }
}
