// Stand-in for Minecraft's StateManager (class_2689): its Builder collects a block's properties.
package net.minecraft;

import java.util.TreeMap;

public final class class_2689 {
    public static final class class_2690<O, S> {
        private final TreeMap<String, class_2769<?>> properties = new TreeMap<>();

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            for (class_2769<?> property : added) {
                // Only repeated names are refused; Minecraft also rejects invalid names and
                // single-value properties.
                if (properties.put(property.name(), property) != null) throw new IllegalArgumentException("Duplicate property " + property.name());
            }
            return this;
        }

        class_2680 defaultState(class_2248 block) {
            TreeMap<class_2769<?>, Comparable<?>> values = new TreeMap<>((a, b) -> a.name().compareTo(b.name()));
            properties.values().forEach(p -> values.put(p, p.values().get(0)));
            return new class_2680(block, values);
        }
    }
}
