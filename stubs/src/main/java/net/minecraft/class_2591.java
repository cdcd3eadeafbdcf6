// Stand-in for Minecraft's BlockEntityType (class_2591): makes a block entity for the blocks it is bound to.
package net.minecraft;

import java.util.Set;
import java.util.function.BiFunction;

public final class class_2591<T extends class_2586> {
    private final BiFunction<class_2338, class_2680, ? extends T> factory;
    private final Set<class_2248> blocks;

    public class_2591(BiFunction<class_2338, class_2680, ? extends T> factory, Set<class_2248> blocks) {
        this.factory = factory;
        this.blocks = blocks;
    }

    public Set<class_2248> blocks() {
        return blocks;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41181.method_10221(this));
    }
}
