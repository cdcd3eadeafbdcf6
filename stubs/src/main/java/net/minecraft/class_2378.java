// Stand-in for Minecraft's Registry (class_2378): maps ids to entries and back, and refuses a repeated id.
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final String name;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2378(String name) {
        this.name = name;
    }

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.add(key.value(), entry);
        return entry;
    }

    private void add(class_2960 id, T entry) {
        // Only a repeated id is refused; Minecraft's registries also refuse a repeated entry, and
        // refuse any entry once frozen.
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate " + name + " id " + id);
        byId.put(id, entry);
        ids.put(entry, id);
    }

    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    public T get(class_2960 id) {
        return byId.get(id);
    }

    public Set<Map.Entry<class_2960, T>> entries() {
        return Collections.unmodifiableMap(byId).entrySet();
    }
}
