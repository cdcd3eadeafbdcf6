// Stand-in for Minecraft's Block (class_2248): holds settings, states and the default block callbacks.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);
    class_1792 item;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        if (settings.key == null) throw new IllegalStateException("Block id not set");
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        defaultState = builder.defaultState(this);
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(java.util.List.of(new double[] {minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16}));
    }

    /**
     * Returns a codec that ignores the factory, unlike the game, which builds one that creates the
     * block from decoded settings.
     */
    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_4970.class_2251, B> factory) {
        return new MapCodec<>() {
        };
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    public class_2960 id() {
        return settings.key.value();
    }

    public class_4970.class_2251 settings() {
        return settings;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }

    @Override
    public class_1792 method_8389() {
        return item == null ? class_1802.field_8162 : item;
    }

    @Override
    public String toString() {
        return id().toString();
    }
}
