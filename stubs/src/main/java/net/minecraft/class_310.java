// Stand-in for Minecraft's MinecraftClient (class_310): the client's world, player, text renderer, item models and renderers.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_310 {
    private static class_310 instance;
    public class_1657 field_1724;
    public class_638 field_1687;
    public final class_327 field_1772 = new class_327();
    private final class_9779 tickCounter = new class_9779();
    public final class_10442 itemModelManager = new class_10442(class_10439::forId);
    public final Map<class_2591<?>, class_827<?, ?>> renderers = new LinkedHashMap<>();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_9779 method_61966() {
        return tickCounter;
    }

    /** Builds one renderer for each registered factory, as a resource reload does. */
    public void loadRenderers() {
        class_5614.class_5615 context = new class_5614.class_5615(itemModelManager);
        class_5616.FACTORIES.forEach((type, factory) -> renderers.put(type, factory.create(context)));
    }
}
