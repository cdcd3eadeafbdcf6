// Stand-in for Fabric API's FabricTagProvider: writes each tag the provider builds as data/<ns>/tags/<registry>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public abstract class FabricTagProvider<T> implements class_2405 {
    private final class_2378<T> registry;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Map<class_6862<T>, TagBuilder> builders = new LinkedHashMap<>();

    protected FabricTagProvider(class_2378<T> registry, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.registry = registry;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void method_10514(class_7225.class_7874 registryLookup);

    protected TagBuilder valueLookupBuilder(class_6862<T> tag) {
        return builders.computeIfAbsent(tag, t -> new TagBuilder());
    }

    @Override
    public String method_10321() {
        return "Tags";
    }

    @Override
    public void run(Path output) throws IOException {
        method_10514(registriesFuture.join());
        for (Map.Entry<class_6862<T>, TagBuilder> tag : builders.entrySet()) {
            JsonObject json = new JsonObject();
            json.add("values", tag.getValue().values);
            class_2405.write(output.resolve("data/" + tag.getKey().id().namespace() + "/tags/" + tag.getKey().registry().value().path() + "/" + tag.getKey().id().path() + ".json"), json);
        }
    }

    public final class TagBuilder {
        private final JsonArray values = new JsonArray();

        public TagBuilder method_71559(class_6862<T> tag) {
            values.add("#" + tag.id());
            return this;
        }

        public TagBuilder method_71554(T entry) {
            values.add(registry.method_10221(entry).toString());
            return this;
        }
    }

    public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
        public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(class_7923.field_41178, registriesFuture);
        }

        @Override
        public String method_10321() {
            return "Item Tags";
        }
    }
}
