/*
 * Generates crafting recipes for the mod's five blocks during data generation. method_62766
 * returns an anonymous generator whose method_10419 builds each recipe with the fluent builder.
 * Each build sets the category, the result with a count of 1, an unlock criterion tied to having
 * one ingredient, and the pattern or ingredient list, then exports it.
 */
package net.pririria.exhibit.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.pririria.exhibit.registry.ModBlocks;
import net.minecraft.class_1802;
import net.minecraft.class_2446;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected class_2446 method_62766(class_7225.class_7874 wrapperLookup, class_8790 recipeExporter) {
        // The generator is built per call from the lookup and exporter the provider passes in, and
        // every recipe goes to that exporter.
        return new class_2446(wrapperLookup, recipeExporter) {
            @Override
            public void method_10419() {
                // Two-row pattern of D, O, D over three O, unlocked by holding the O item.
                method_62747(class_7800.field_40634, ModBlocks.OBSIDIAN_PEDESTAL,1)
                        .method_10429(method_32807(class_1802.field_8281), method_10426(class_1802.field_8281))
                        .method_10439("DOD")
                        .method_10439("OOO")
                        .method_10434('D', class_1802.field_8477)
                        .method_10434('O', class_1802.field_8281)
                        .method_10431(field_53721);
                // Eight of one item in a ring with the center slot left empty.
                method_62747(class_7800.field_40634, ModBlocks.INVISIBLE_DISPLAY,1)
                        .method_10429(method_32807(class_1802.field_8141), method_10426(class_1802.field_8141))
                        .method_10439("PPP")
                        .method_10439("P P")
                        .method_10439("PPP")
                        .method_10434('P', class_1802.field_8141)
                        .method_10431(field_53721);
                // Shapeless, with the unlocking item as one of its two ingredients.
                method_62750(class_7800.field_40634, ModBlocks.DISPLAY_PANEL,1)
                        .method_10442(method_32807(class_1802.field_8143), method_10426(class_1802.field_8143))
                        .method_10454(class_1802.field_8141).method_10454(class_1802.field_8143)
                        .method_10431(field_53721);
                // A single-row pattern, so it can be placed in any row of the grid.
                method_62747(class_7800.field_40634, ModBlocks.TOOL_RACK,1)
                        .method_10429(method_32807(class_1802.field_8143), method_10426(class_1802.field_8143))
                        .method_10439("IFI")
                        .method_10434('I', class_1802.field_8675)
                        .method_10434('F', class_1802.field_8143)
                        .method_10431(field_53721);
                // Eight of one item around a single center item, which is also the unlocking item.
                method_62747(class_7800.field_40634, ModBlocks.ITEM_DISPLAY,1)
                        .method_10429(method_32807(class_1802.field_8143), method_10426(class_1802.field_8143))
                        .method_10439("SSS")
                        .method_10439("SIS")
                        .method_10439("SSS")
                        .method_10434('S', class_1802.field_8600)
                        .method_10434('I', class_1802.field_8143)
                        .method_10431(field_53721);
            }
        };
    }

    @Override
    public String method_10321() {
        // Name this provider reports to the data generator.
        return "exhibitRecipeProvider";
    }
}
