// Stand-in for Fabric API's FabricRecipeProvider: writes each recipe its generator offers, with the recipe's unlock advancement.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2446;
import net.minecraft.class_7225;
import net.minecraft.class_8790;

public abstract class FabricRecipeProvider implements class_2405 {
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    protected FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.registriesFuture = registriesFuture;
    }

    protected abstract class_2446 method_62766(class_7225.class_7874 wrapperLookup, class_8790 recipeExporter);

    @Override
    public void run(Path output) {
        class_8790 exporter = (id, category, recipe, advancement) -> {
            try {
                class_2405.write(output.resolve("data/" + id.namespace() + "/recipe/" + id.path() + ".json"), recipe);
                class_2405.write(output.resolve("data/" + id.namespace() + "/advancement/recipes/" + category.folder + "/" + id.path() + ".json"), advancement);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
        method_62766(registriesFuture.join(), exporter).method_10419();
    }
}
