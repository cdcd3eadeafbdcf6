// Stand-in for Minecraft's ItemModelManager (class_10442): looks up an item's model through its private model getter.
package net.minecraft;

import java.util.function.Function;

public class class_10442 {
    private final Function<class_2960, class_10439> field_55334;

    public class_10442(Function<class_2960, class_10439> modelGetter) {
        this.field_55334 = modelGetter;
    }

    public void method_65598(class_10444 state, class_1799 stack, class_811 displayContext, class_1937 world, Object owner, int seed) {
        state.clear();
        if (!stack.method_7960()) {
            field_55334.apply(stack.method_7909().id()).method_65584(state, stack, this, displayContext, world, owner, seed);
        }
    }
}
