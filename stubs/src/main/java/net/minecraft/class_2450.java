// Stand-in for Minecraft's ShapelessRecipeJsonBuilder (class_2450): a shapeless crafting recipe as JSON.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2450 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final JsonArray ingredients = new JsonArray();
    private final Map<String, class_175> criteria = new LinkedHashMap<>();

    class_2450(class_7800 category, class_1792 output, int count) {
        this.category = category;
        this.output = output;
        this.count = count;
    }

    public class_2450 method_10454(class_1935 item) {
        ingredients.add(item.method_8389().id().toString());
        return this;
    }

    public class_2450 method_10442(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void method_10431(class_8790 exporter) {
        // A recipe with no criterion is still written here, where Minecraft's builder throws.
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", category.craftingCategory);
        json.add("ingredients", ingredients);
        json.add("result", class_175.result(output, count));
        exporter.accept(output.id(), category, json, class_175.unlock(output.id(), criteria));
    }
}
