// Stand-in for Fabric API's FabricDataGenerator: runs each provider added to its packs.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.class_2405;
import net.minecraft.class_7225;

public final class FabricDataGenerator {
    private final Path output;
    private final List<class_2405> providers = new ArrayList<>();

    public FabricDataGenerator(Path output) {
        this.output = output;
    }

    public Pack createPack() {
        return new Pack();
    }

    /** Runs the providers in the order they were added; returns their names. */
    public List<String> run() throws IOException {
        List<String> names = new ArrayList<>();
        for (class_2405 provider : providers) {
            provider.run(output);
            names.add(provider.method_10321());
        }
        return names;
    }

    public final class Pack {
        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            // Every provider gets an already-completed future holding an empty registry lookup,
            // unlike Fabric API, which supplies the game's registries.
            T provider = factory.create(new FabricDataOutput(output), CompletableFuture.completedFuture(new class_7225.class_7874() {
            }));
            providers.add(provider);
            return provider;
        }

        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
