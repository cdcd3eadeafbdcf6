/*
 * Draws a tool rack block and the single item it holds. The update-state method copies the block
 * entity's position, world and spin into a custom render state and prepares the item's render
 * state. It picks one display context for items in the handheld tag or config list and another for
 * the rest. The render method then looks the block entity up again through the client player's
 * world and builds one matrix pose from the block's facing and rotation properties. It draws the
 * item, adjusts that same pose, and draws the rack model on it.
 */
package net.pririria.exhibit.block.entity.renderer;

import net.pririria.exhibit.block.ToolRackBlock;
import net.pririria.exhibit.block.entity.ToolRackBlockEntity;
import net.pririria.exhibit.mixin.ItemModelManagerAccessor;
import net.pririria.exhibit.registry.CustomDisplayBlockEntityRenderState;
import net.pririria.exhibit.registry.ExhibitConfig;
import net.pririria.exhibit.registry.ModBlocks;
import net.pririria.exhibit.registry.ModTags;
import net.minecraft.class_10439;
import net.minecraft.class_10442;
import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_12075;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3489;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_765;
import net.minecraft.class_7833;
import net.minecraft.class_7923;
import net.minecraft.class_811;
import net.minecraft.class_827;

import org.jetbrains.annotations.Nullable;

/**
 * Holds no per-block state of its own; everything that varies per block travels through the render
 * state.
 */
public class ToolRackBlockEntityRenderer implements class_827<ToolRackBlockEntity, CustomDisplayBlockEntityRenderState> {
    /**
     * Taken from the renderer factory context and used to fill item render states and, through the
     * mixin accessor, to fetch the rack model by id.
     */
    private final class_10442 itemModelManager;

    public ToolRackBlockEntityRenderer(class_5614.class_5615 context) {
        this.itemModelManager = context.comp_4536();
    }

    /**
     * Packs the block-light and sky-light levels read at pos into the single int that the render
     * calls take as their light argument.
     */
    private int getLightLevel(class_1937 world, class_2338 pos) {
        int bLight = world.method_8314(class_1944.field_9282, pos);
        int sLight = world.method_8314(class_1944.field_9284, pos);
        return class_765.method_23687(bLight,sLight);
    }

    /**
     * Creates the mutable state object that method_74331 fills each frame before method_3569 reads
     * it.
     */
    @Override
    public CustomDisplayBlockEntityRenderState method_74335() {
        return new CustomDisplayBlockEntityRenderState();
    }

    @Override
    public void method_3569(CustomDisplayBlockEntityRenderState renderState, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        // Reads the block entity from the local player's current world rather than from the render
        // state, so if the block there is gone or is no longer a tool rack, the instanceof check
        // fails and nothing is drawn this frame.
        class_2586 blockEntity = class_310.method_1551().field_1724.method_73183().method_8321(renderState.field_62673);
        if (blockEntity instanceof ToolRackBlockEntity entity) {
            // Slot 0 is the only slot read, and its item decides every offset below.
            class_1799 stack = entity.method_5438(0);
            // Pushes one matrix layer that the pop at the end removes; every transform below, for
            // both the item and the rack, stacks on it.
            matrices.method_22903();
            // Moves the origin to the block's center so the rotations turn about it.
            matrices.method_46416(0.5f, 0.5f, 0.5f);

            if (stack.method_7909() instanceof class_1747) {
                matrices.method_22905(1f, 1f, 1f);
            }
            else {
                matrices.method_22905(1f, 1f, 1f);
            }
            class_2680 state = entity.method_10997().method_8320(entity.method_11016());
            // First orientation step: rotates by rotation * 45 - 45 degrees about the axis of the
            // facing side, so a rotation value of 1 gives 0 degrees and 3 gives 90; down uses
            // negative Y, up positive Y, north and west negative Z and X, south and east positive
            // Z and X.
            if (state.method_26204() instanceof ToolRackBlock) {
                class_2350 facing = state.method_11654(class_2741.field_12525);
                int rotation = state.method_11654(ToolRackBlock.ROTATION);

                if (facing == class_2350.field_11033) {
                    matrices.method_22907(class_7833.field_40715.rotationDegrees(rotation * 45 - 45));
                } else if (facing == class_2350.field_11036) {
                    matrices.method_22907(class_7833.field_40716.rotationDegrees(rotation * 45 - 45));
                } else {
                    switch (facing) {
                        case field_11043 -> matrices.method_22907(class_7833.field_40717.rotationDegrees(rotation * 45 - 45));
                        case field_11035 -> matrices.method_22907(class_7833.field_40718.rotationDegrees(rotation * 45 - 45));
                        case field_11039 -> matrices.method_22907(class_7833.field_40713.rotationDegrees(rotation * 45 - 45));
                        case field_11034 -> matrices.method_22907(class_7833.field_40714.rotationDegrees(rotation * 45 - 45));
                    }
                }
            }

            // Pushes the item 0.4 toward the face the rack is on; for up and down it first turns
            // 90 degrees about X so the push along local Z ends up vertical, and all of this acts
            // in the frame already rotated above.
            if (state.method_26204() instanceof ToolRackBlock) {
                class_2350 facing = state.method_11654(class_2741.field_12525);
                switch (facing) {
                    case field_11043 -> matrices.method_22904(0, 0, -0.4);
                    case field_11035 -> matrices.method_22904(0, 0, 0.4);
                    case field_11039 -> matrices.method_22904(-0.4, 0, 0);
                    case field_11034 -> matrices.method_22904(0.4, 0, 0);
                }

                if (facing == class_2350.field_11033) {
                    matrices.method_22907(class_7833.field_40714.rotationDegrees(90));
                    matrices.method_22904(0,0,0.4);
                } else if (facing == class_2350.field_11036) {
                    matrices.method_22907(class_7833.field_40714.rotationDegrees(90));
                    matrices.method_22904(0,0,-0.4);
                }
            }

            // The id string has the namespace:path form that the config lists are matched against.
            class_2960 itemId = class_7923.field_41178.method_10221(stack.method_7909());
            String idString = itemId.toString();

            // Fetches the rack's model by the id exhibit:tool_rack_model through the accessor
            // mixin on the model manager.
            class_10439 toolRackModel = ((ItemModelManagerAccessor) this.itemModelManager).exhibit$getModelGetter().apply(class_2960.method_60655("exhibit", "tool_rack_model"));

            // Applies the block entity's spin around Y; it affects both the item and the rack
            // drawn afterwards.
            matrices.method_22907(class_7833.field_40716.rotationDegrees(renderState.rotation));
            class_10444 toolRack = new class_10444();
            // Fills a fresh render state for the rack using the rack block's own item stack and
            // the same display context method_74331 uses for non-handheld items, with no world or
            // entity and seed 0.
            toolRackModel.method_65584(toolRack,ModBlocks.TOOL_RACK.method_8389().method_7854(), itemModelManager, class_811.field_4319, null, null, 0);

            // Tools that are not handheld shift 0.065 along X; a tool that is also handheld skips
            // the shift, and the matching test further down subtracts it only in the same case.
            if(stack.method_31573(ModTags.Items.TOOLS) || ExhibitConfig.tools.contains(idString)){
                if(!(stack.method_31573(ModTags.Items.HANDHELD_IN_TOOL_RACK) || ExhibitConfig.handheld_in_tool_rack.contains(idString))) {
                    matrices.method_22904(0.065, 0, 0);
                }
            }

            // Bows turn 90 degrees about positive Z; the same test below turns them back.
            if (stack.method_31573(ModTags.Items.BOWS) || ExhibitConfig.bows.contains(idString)) {
                matrices.method_22907(class_7833.field_40718.rotationDegrees(90));
            }

            // Non-handheld items are drawn with the pose as built so far; handheld ones get a
            // further tilt first.
            if(!(stack.method_31573(ModTags.Items.HANDHELD_IN_TOOL_RACK) || ExhibitConfig.handheld_in_tool_rack.contains(idString))) {
                renderState.itemRenderState.method_65604(matrices, queue, this.getLightLevel(renderState.blockEntityWorld, renderState.field_62673), class_4608.field_21444, 0);
            }
            else {
                // Tilts handheld items by quarter and eighth turns and pulls them back 0.095 along
                // local Z; items in the class_3489.field_63257 tag go 0.03 further, and one item
                // matched by its translation key gets its own tilt and offset.
                matrices.method_22907(class_7833.field_40714.rotationDegrees(90));
                matrices.method_22907(class_7833.field_40715.rotationDegrees(45));
                matrices.method_22907(class_7833.field_40717.rotationDegrees(90));
                matrices.method_22904(0, 0,-0.095);
                if (stack.method_31573(class_3489.field_63257)) {
                    matrices.method_22904(0, 0,-0.03);
                }
                if (stack.method_7909().method_7876().equals("item.engraved.engravium_greatsword")) {
                    matrices.method_22907(class_7833.field_40714.rotationDegrees(10));
                    matrices.method_22904(0,-0.35,0.07);
                }
                renderState.itemRenderState.method_65604(matrices, queue, this.getLightLevel(renderState.blockEntityWorld, renderState.field_62673), class_4608.field_21444, 0);
            }

            // Undo the item-specific transforms before placing the rack model
            if (stack.method_31573(ModTags.Items.BOWS) || ExhibitConfig.bows.contains(idString)) {
                matrices.method_22907(class_7833.field_40718.rotationDegrees(-90));
            }

            if(stack.method_31573(ModTags.Items.TOOLS) || ExhibitConfig.tools.contains(idString)){
                if(!(stack.method_31573(ModTags.Items.HANDHELD_IN_TOOL_RACK) || ExhibitConfig.handheld_in_tool_rack.contains(idString))) {
                    matrices.method_22904(-0.065, 0, 0);
                }
            }

            // For handheld items the pose still carries the tilt applied before the item was
            // drawn; this block adds further rotations and offsets with the same tag and
            // translation-key cases, so the rack's placement depends on both blocks, and an offset
            // changed in one needs checking against the other.
            if(stack.method_31573(ModTags.Items.HANDHELD_IN_TOOL_RACK) || ExhibitConfig.handheld_in_tool_rack.contains(idString)) {
                matrices.method_22907(class_7833.field_40715.rotationDegrees(90));
                matrices.method_22907(class_7833.field_40717.rotationDegrees(-135));
                matrices.method_22904(-0.068,-0.068, 0);
                if (stack.method_31573(class_3489.field_63257)) {
                    matrices.method_22904(-0.02,-0.02, 0);
                }
                if (stack.method_7909().method_7876().equals("item.engraved.engravium_greatsword")) {
                    matrices.method_22907(class_7833.field_40718.rotationDegrees(10));
                    matrices.method_22904(0.27,-0.26,0);
                }
            }

            // Turns the pose so the rack model sits against the facing side: up and down get a
            // quarter turn about X and an eighth turn about Y, horizontal facings an eighth turn
            // about Z then a quarter turn about X, and each case ends with a 0.4 shift along the
            // new local Y.
            if (state.method_26204() instanceof ToolRackBlock) {
                class_2350 facing = state.method_11654(class_2741.field_12525);
                int rotation = state.method_11654(ToolRackBlock.ROTATION);

                if(facing == class_2350.field_11033) {
                    matrices.method_22907(class_7833.field_40713.rotationDegrees(90));
                    matrices.method_22907(class_7833.field_40715.rotationDegrees(45));
                    matrices.method_22904(0, 0.4, 0);
                } else if (facing == class_2350.field_11036) {
                    matrices.method_22907(class_7833.field_40713.rotationDegrees(-90));
                    matrices.method_22907(class_7833.field_40715.rotationDegrees(-45));
                    matrices.method_22904(0, 0.4, 0);
                }
                else {
                    switch (facing) {
                        case field_11043 -> matrices.method_22907(class_7833.field_40717.rotationDegrees(-45));
                        case field_11035 -> matrices.method_22907(class_7833.field_40718.rotationDegrees(45));
                        case field_11039 -> matrices.method_22907(class_7833.field_40717.rotationDegrees(-45));
                        case field_11034 -> matrices.method_22907(class_7833.field_40718.rotationDegrees(45));
                    }
                    matrices.method_22907(class_7833.field_40713.rotationDegrees(90));
                    matrices.method_22904(0, 0.4, 0);
                }
            }


            // Draws the rack with the same packed light and default overlay as the item.
            toolRack.method_65604(matrices, queue, this.getLightLevel(renderState.blockEntityWorld, renderState.field_62673), class_4608.field_21444, 0);
            // Pops the layer pushed at the start so these transforms don't leak into the next
            // block entity drawn.
            matrices.method_22909();
        }
    }

    /**
     * Runs before method_3569: the default implementation fills the base fields, including the
     * position used for lookup and lighting, then this copies position, world and spin and fills
     * the item render state.
     */
    @Override
    public void method_74331(ToolRackBlockEntity blockEntity, CustomDisplayBlockEntityRenderState state, float tickProgress, class_243 cameraPos, class_11683.@Nullable class_11792 crumblingOverlay) {
        class_827.super.method_74331(blockEntity, state, tickProgress, cameraPos, crumblingOverlay);
        state.lightPosition = blockEntity.method_11016();
        state.blockEntityWorld = blockEntity.method_10997();
        state.rotation = blockEntity.getRenderingRotation();
        class_2960 itemId = class_7923.field_41178.method_10221(blockEntity.method_5438(0).method_7909());
        String idString = itemId.toString();

        // Picks the display context with the same handheld test method_3569 uses, so a handheld
        // item gets one context and everything else gets the context the rack model itself is
        // drawn with.
        if(blockEntity.method_5438(0).method_31573(ModTags.Items.HANDHELD_IN_TOOL_RACK) || ExhibitConfig.handheld_in_tool_rack.contains(idString)){
            this.itemModelManager.method_65598(state.itemRenderState, blockEntity.method_5438(0), class_811.field_4320, blockEntity.method_10997(), null, 0);
        }
        else {
            this.itemModelManager.method_65598(state.itemRenderState, blockEntity.method_5438(0), class_811.field_4319, blockEntity.method_10997(), null, 0);
        }
    }
}
