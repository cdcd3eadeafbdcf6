// Stand-in for Minecraft's NbtCompound (class_2487): named values kept in a map.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    @SuppressWarnings("unchecked")
    public List<class_2487> getList(String key) {
        Object value = values.get(key);
        return value instanceof List<?> ? (List<class_2487>) value : List.of();
    }

    @Override
    public String toString() {
        return values.entrySet().stream().map(e -> e.getKey() + ":" + format(e.getValue())).collect(Collectors.joining(",", "{", "}"));
    }

    private static String format(Object value) {
        // Quotes inside the string are not escaped, unlike Minecraft's SNBT text.
        if (value instanceof String s) return "\"" + s + "\"";
        if (value instanceof List<?> list) return list.stream().map(class_2487::format).collect(Collectors.joining(",", "[", "]"));
        return String.valueOf(value);
    }
}
