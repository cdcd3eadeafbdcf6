// Stand-in for Minecraft's TagKey (class_6862): a tag id whose entries are read from data/<ns>/tags/<registry>/<path>.json.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tag entries here must be plain strings, and a missing file for a referenced tag always throws,
 * unlike Minecraft's tag loader, which also accepts object entries that carry an id and a required
 * flag.
 */
public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    private static final Map<String, Set<class_2960>> LOADED = new ConcurrentHashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /** Forgets the loaded tags, so that the next world reads the data files again. */
    public static void reload() {
        LOADED.clear();
    }

    public boolean contains(class_2960 entry) {
        return entries(registry.value().path(), id, new HashSet<>()).contains(entry);
    }

    private static Set<class_2960> entries(String folder, class_2960 tag, Set<class_2960> visiting) {
        String file = "data/" + tag.namespace() + "/tags/" + folder + "/" + tag.path() + ".json";
        Set<class_2960> loaded = LOADED.get(file);
        if (loaded != null) return loaded;
        if (!visiting.add(tag)) throw new IllegalStateException("Tag " + tag + " refers to itself");
        Set<class_2960> result = new HashSet<>();
        try (InputStream in = class_6862.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) throw new IllegalStateException("Missing tag " + tag + " (" + file + ")");
            for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
                String s = value.getAsString();
                if (s.startsWith("#")) result.addAll(entries(folder, class_2960.parse(s.substring(1)), visiting));
                else result.add(class_2960.parse(s));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        LOADED.put(file, result);
        return result;
    }
}
