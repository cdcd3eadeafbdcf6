// Stand-in for Minecraft's AdvancementCriterion (class_175): "the player has this item".
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Holds only an item id and writes itself as JSON by hand, where the game's criterion pairs a
 * trigger with its conditions and is written by a codec.
 */
public record class_175(class_2960 item) {
    JsonObject toJson() {
        JsonObject items = new JsonObject();
        items.addProperty("items", item.toString());
        JsonArray list = new JsonArray();
        list.add(items);
        JsonObject conditions = new JsonObject();
        conditions.add("items", list);
        JsonObject json = new JsonObject();
        json.add("conditions", conditions);
        json.addProperty("trigger", "minecraft:inventory_changed");
        return json;
    }

    /** The advancement that unlocks a recipe once any of its criteria, or the recipe itself, is had. */
    static JsonObject unlock(class_2960 recipe, Map<String, class_175> criteria) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + recipe);
        JsonObject all = new JsonObject();
        JsonArray any = new JsonArray();
        JsonObject recipeCondition = new JsonObject();
        recipeCondition.addProperty("recipe", recipe.toString());
        JsonObject hasRecipe = new JsonObject();
        hasRecipe.add("conditions", recipeCondition);
        hasRecipe.addProperty("trigger", "minecraft:recipe_unlocked");
        all.add("has_the_recipe", hasRecipe);
        any.add("has_the_recipe");
        criteria.forEach((name, criterion) -> {
            all.add(name, criterion.toJson());
            any.add(name);
        });
        JsonArray requirements = new JsonArray();
        requirements.add(any);
        JsonArray recipes = new JsonArray();
        recipes.add(recipe.toString());
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);
        JsonObject json = new JsonObject();
        json.addProperty("parent", "minecraft:recipes/root");
        json.add("criteria", all);
        json.add("requirements", requirements);
        json.add("rewards", rewards);
        return json;
    }

    static JsonObject result(class_1792 item, int count) {
        JsonObject result = new JsonObject();
        result.addProperty("count", count);
        result.addProperty("id", item.id().toString());
        return result;
    }
}
