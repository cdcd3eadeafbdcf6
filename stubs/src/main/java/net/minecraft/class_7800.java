// Stand-in for Minecraft's RecipeCategory (class_7800): its advancement folder and crafting book category.
package net.minecraft;

public enum class_7800 {
    field_40634("decorations", "misc");

    public final String folder;
    public final String craftingCategory;

    class_7800(String folder, String craftingCategory) {
        this.folder = folder;
        this.craftingCategory = craftingCategory;
    }
}
