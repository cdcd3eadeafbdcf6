/*
 * Generates the mod's item tags during data generation: each builder call fills one mod tag from
 * vanilla item tags and, for one tag, two single items. CAN_GO_IN_TOOL_RACK nests the other mod
 * tags, so anything added to TOOLS, SWORDS, BOWS or HANDHELD_IN_TOOL_RACK also becomes eligible.
 */
package net.pririria.exhibit.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.pririria.exhibit.registry.ModTags;
import net.minecraft.class_1802;
import net.minecraft.class_3489;
import net.minecraft.class_7225;

public class ModItemTagProvider extends FabricTagProvider.ItemTagProvider {
    public ModItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 registryLookup) {
        this.valueLookupBuilder(ModTags.Items.SWORDS).method_71559(class_3489.field_42611);
        this.valueLookupBuilder(ModTags.Items.TOOLS).method_71559(class_3489.field_42613).method_71559(class_3489.field_42615).method_71559(class_3489.field_42614).method_71559(class_3489.field_42612);
        this.valueLookupBuilder(ModTags.Items.BOWS).method_71559(class_3489.field_48311).method_71559(class_3489.field_48313);
        // Besides the nested mod tags, two more vanilla tags and two single items are added.
        this.valueLookupBuilder(ModTags.Items.CAN_GO_IN_TOOL_RACK).method_71559(ModTags.Items.TOOLS).method_71559(ModTags.Items.SWORDS).method_71559(ModTags.Items.BOWS).method_71559(ModTags.Items.HANDHELD_IN_TOOL_RACK).method_71559(class_3489.field_48309).method_71559(class_3489.field_50109).method_71554(class_1802.field_42716).method_71554(class_1802.field_8868);
        // Holds one vanilla tag, which the renderer also checks directly for its extra offsets.
        this.valueLookupBuilder(ModTags.Items.HANDHELD_IN_TOOL_RACK).method_71559(class_3489.field_63257);
    }
}
