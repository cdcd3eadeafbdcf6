// Stand-in for Minecraft's ShapedRecipeJsonBuilder (class_2447): a shaped crafting recipe as JSON.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2447 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, class_1792> inputs = new LinkedHashMap<>();
    private final Map<String, class_175> criteria = new LinkedHashMap<>();

    class_2447(class_7800 category, class_1792 output, int count) {
        this.category = category;
        this.output = output;
        this.count = count;
    }

    public class_2447 method_10439(String row) {
        // Rows of unequal width are accepted; Minecraft's builder throws.
        pattern.add(row);
        return this;
    }

    public class_2447 method_10434(Character key, class_1935 item) {
        inputs.put(key, item.method_8389());
        return this;
    }

    public class_2447 method_10429(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void method_10431(class_8790 exporter) {
        // Nothing is checked before writing, where Minecraft's builder throws when there are no
        // criteria or when pattern keys are unused or undefined.
        JsonObject key = new JsonObject();
        inputs.forEach((c, item) -> key.addProperty(String.valueOf(c), item.id().toString()));
        JsonArray rows = new JsonArray();
        pattern.forEach(rows::add);
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.craftingCategory);
        json.add("key", key);
        json.add("pattern", rows);
        json.add("result", class_175.result(output, count));
        exporter.accept(output.id(), category, json, class_175.unlock(output.id(), criteria));
    }
}
