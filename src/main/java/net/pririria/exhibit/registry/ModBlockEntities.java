/*
 * Registers five block entity types under the exhibit namespace in static field initializers, so
 * the work happens when the class is first initialized and not inside any method. Each type is
 * built by pairing a block entity constructor with one block from ModBlocks. Reading that block
 * field initializes ModBlocks first, so each block already exists when its type is built.
 */
package net.pririria.exhibit.registry;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.pririria.exhibit.block.entity.DisplayPanelBlockEntity;
import net.pririria.exhibit.block.entity.InvisibleDisplayBlockEntity;
import net.pririria.exhibit.block.entity.ItemDisplayBlockEntity;
import net.pririria.exhibit.block.entity.PedestalBlockEntity;
import net.pririria.exhibit.block.entity.ToolRackBlockEntity;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * Each field keeps the value that method_10230 returns, so other code uses these constants
     * instead of looking a type up by its id.
     */
    public static final class_2591<PedestalBlockEntity> PEDESTAL_BE = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655("exhibit", "pedestal_be"),
            FabricBlockEntityTypeBuilder.create(PedestalBlockEntity::new, ModBlocks.OBSIDIAN_PEDESTAL).build(null));
    public static final class_2591<InvisibleDisplayBlockEntity> INVISIBLE_DISPLAY_BE = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655("exhibit", "invisible_display_be"),
            FabricBlockEntityTypeBuilder.create(InvisibleDisplayBlockEntity::new, ModBlocks.INVISIBLE_DISPLAY).build(null));
    public static final class_2591<DisplayPanelBlockEntity> DISPLAY_PANEL_BE = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655("exhibit", "display_panel_be"),
            FabricBlockEntityTypeBuilder.create(DisplayPanelBlockEntity::new, ModBlocks.DISPLAY_PANEL).build(null));
    public static final class_2591<ToolRackBlockEntity> TOOL_RACK_BE = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655("exhibit", "tool_rack_be"),
            FabricBlockEntityTypeBuilder.create(ToolRackBlockEntity::new, ModBlocks.TOOL_RACK).build(null));
    public static final class_2591<ItemDisplayBlockEntity> ITEM_DISPLAY_BE = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655("exhibit", "item_display_be"),
            FabricBlockEntityTypeBuilder.create(ItemDisplayBlockEntity::new, ModBlocks.ITEM_DISPLAY).build(null));

    /**
     * The body is empty, yet calling it triggers this class's static initialization. That runs the
     * five registrations above once, and later calls add nothing.
     */
    public static void registerBlockEntities(){

    }
}
