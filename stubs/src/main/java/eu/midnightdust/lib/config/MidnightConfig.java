// Stand-in for MidnightLib's MidnightConfig: reads config/<modid>.json under the game folder into @Entry fields.
package eu.midnightdust.lib.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class MidnightConfig {
    public static final Map<String, Class<?>> CONFIGS = new LinkedHashMap<>();

    /**
     * Unlike MidnightLib's Entry, this one has no elements such as min or max.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Entry {
    }

    /** Reads the file into the entries; when it is missing, writes it with the entries' current values. */
    public static void init(String modid, Class<?> config) {
        CONFIGS.put(modid, config);
        // This stub looks under the fabric.gameDir property, or run when it is unset; MidnightLib
        // reads Fabric Loader's config folder instead.
        Path file = Path.of(System.getProperty("fabric.gameDir", "run"), "config", modid + ".json");
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            if (Files.exists(file)) {
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                for (Field field : entries(config)) {
                    if (json.has(field.getName())) field.set(null, gson.fromJson(json.get(field.getName()), field.getGenericType()));
                }
            } else {
                JsonObject json = new JsonObject();
                for (Field field : entries(config)) json.add(field.getName(), gson.toJsonTree(field.get(null), field.getGenericType()));
                Files.createDirectories(file.getParent());
                Files.writeString(file, gson.toJson(json) + "\n");
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot read config " + file, e);
        }
    }

    public static List<Field> entries(Class<?> config) {
        return Arrays.stream(config.getFields()).filter(f -> f.isAnnotationPresent(Entry.class)).toList();
    }
}
