/*
 * Generates block loot tables during data generation, giving each of the five listed blocks a
 * table that drops the block itself.
 */
package net.pririria.exhibit.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.pririria.exhibit.registry.ModBlocks;
import net.minecraft.class_7225;

public class ModLootTableProvider extends FabricBlockLootTableProvider {
    public ModLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void method_10379() {
        // A block added to ModBlocks needs a line here, or this provider generates no loot table
        // for it.
        method_46025(ModBlocks.OBSIDIAN_PEDESTAL);
        method_46025(ModBlocks.INVISIBLE_DISPLAY);
        method_46025(ModBlocks.DISPLAY_PANEL);
        method_46025(ModBlocks.TOOL_RACK);
        method_46025(ModBlocks.ITEM_DISPLAY);
    }
}
