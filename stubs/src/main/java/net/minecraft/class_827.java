// Stand-in for Minecraft's BlockEntityRenderer (class_827): fills a render state, then submits it.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * The default ignores the crumbling overlay and needs a world, unlike Minecraft's, which records
 * the overlay.
 */
public interface class_827<T extends class_2586, S extends class_11954> {
    S method_74335();

    default void method_74331(T blockEntity, S state, float tickProgress, class_243 cameraPos, @Nullable class_11683.class_11792 crumblingOverlay) {
        state.field_62673 = blockEntity.method_11016();
        state.field_62674 = blockEntity.getCachedState();
        class_1937 world = blockEntity.method_10997();
        state.field_62675 = class_765.method_23687(world.method_8314(class_1944.field_9282, state.field_62673), world.method_8314(class_1944.field_9284, state.field_62673));
    }

    void method_3569(S state, class_4587 matrices, class_11659 queue, class_12075 cameraState);
}
