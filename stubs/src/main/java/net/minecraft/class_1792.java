// Stand-in for Minecraft's Item (class_1792): an item with the registry key its settings carry.
package net.minecraft;

/**
 * Keeps only the key from its settings, dropping the game's max count and other components.
 */
public class class_1792 implements class_1935 {
    private final class_5321<class_1792> key;

    public class_1792(class_1793 settings) {
        if (settings.key == null) throw new IllegalStateException("Item id not set");
        this.key = settings.key;
    }

    public class_2960 id() {
        return key.value();
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public String method_7876() {
        return "item." + id().namespace() + "." + id().path();
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        return id().toString();
    }

    public static class class_1793 {
        private class_5321<class_1792> key;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }
    }
}
