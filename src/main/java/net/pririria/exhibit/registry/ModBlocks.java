/*
 * Creates and registers the mod's five blocks in static field initializers, and every one goes
 * through register. register builds a block key and passes the keyed settings to the block's
 * constructor. When asked, it also registers a block item under an item key with the same name,
 * and then it registers the block. registerBlocks adds a listener that places the five block items
 * into one creative item group, and calling it also forces the field initializers to run.
 */
package net.pririria.exhibit.registry;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.pririria.exhibit.block.DisplayPanelBlock;
import net.pririria.exhibit.block.InvisibleDisplayBlock;
import net.pririria.exhibit.block.ItemDisplayBlock;
import net.pririria.exhibit.block.PedestalBlock;
import net.pririria.exhibit.block.ToolRackBlock;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {
    /**
     * Every call passes true, so each block gets a block item. The pedestal and item display build
     * their settings from an existing block passed to method_9630, while the other three start
     * from method_9637.
     */
    public static final class_2248 OBSIDIAN_PEDESTAL = register("obsidian_pedestal", PedestalBlock::new, class_4970.class_2251.method_9630(class_2246.field_10485), true);
    public static final class_2248 INVISIBLE_DISPLAY = register("invisible_display", InvisibleDisplayBlock::new, class_4970.class_2251.method_9637().method_9626(class_2498.field_11544).method_22488().method_9634().method_9618(), true);
    /**
     * DISPLAY_PANEL and TOOL_RACK share one settings chain and differ only in the sound argument
     * to method_9626.
     */
    public static final class_2248 DISPLAY_PANEL = register("display_panel", DisplayPanelBlock::new, class_4970.class_2251.method_9637().method_9632(class_2246.field_10285.method_36555()).method_9626(class_2498.field_11537).method_22488().method_9618().method_26235(class_2246::method_26114).method_26236(class_2246::method_26122).method_26243(class_2246::method_26122).method_26245(class_2246::method_26122), true);
    public static final class_2248 TOOL_RACK = register("tool_rack", ToolRackBlock::new, class_4970.class_2251.method_9637().method_9632(class_2246.field_10285.method_36555()).method_9626(class_2498.field_11544).method_22488().method_9618().method_26235(class_2246::method_26114).method_26236(class_2246::method_26122).method_26243(class_2246::method_26122).method_26245(class_2246::method_26122), true);
    public static final class_2248 ITEM_DISPLAY = register("item_display", ItemDisplayBlock::new, class_4970.class_2251.method_9630(class_2246.field_10148), true);

    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> blockFactory, class_4970.class_2251 settings, boolean shouldRegisterItem) {
        // Create a registry key for the block
        class_5321<class_2248> blockKey = keyOfBlock(name);
        // Create the block instance
        class_2248 block = blockFactory.apply(settings.method_63500(blockKey));

        // Sometimes, you may not want to register an item for the block.
        // Eg: if it's a technical block like `minecraft:air` or `minecraft:end_gateway`
        if (shouldRegisterItem) {
            // Items need to be registered with a different type of registry key, but the ID
            // can be the same.
            class_5321<class_1792> itemKey = keyOfItem(name);

            // The item's settings are keyed with itemKey, and the item is registered before its
            // block. Both ids read exhibit:<name> but sit in separate registries.
            class_1747 blockItem = new class_1747(block, new class_1792.class_1793().method_63686(itemKey));
            class_2378.method_39197(class_7923.field_41178, itemKey, blockItem);
        }

        return class_2378.method_39197(class_7923.field_41175, blockKey, block);
    }

    private static class_5321<class_2248> keyOfBlock(String name) {
        return class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("exhibit", name));
    }

    private static class_5321<class_1792> keyOfItem(String name) {
        return class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("exhibit", name));
    }

    public static void registerBlocks() {

        // The lambda runs when this group's entries are gathered, not when it is registered. The
        // pedestal goes after one item, and the other four follow another item in the order
        // listed.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(content -> {
            content.addAfter(class_1802.field_8466, OBSIDIAN_PEDESTAL);
            content.addAfter(class_1802.field_28408, ITEM_DISPLAY, TOOL_RACK, INVISIBLE_DISPLAY, DISPLAY_PANEL);
        });
    }
}
