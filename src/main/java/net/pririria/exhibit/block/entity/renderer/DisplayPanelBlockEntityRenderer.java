/*
 * Draws the item held in slot 0 of a display panel block entity as a model placed on one face of
 * its block. The engine first calls method_74331 to copy the position, world and rotation into a
 * CustomDisplayBlockEntityRenderState and to load the item's model. It then calls method_3569,
 * which fetches the block entity again from the client player's world. That method builds a
 * transform from the block's facing, its ROTATION property and the entity's own rotation, and
 * submits the model with the light sampled at the block. Block items and other items get different
 * face offsets.
 */
package net.pririria.exhibit.block.entity.renderer;

import net.pririria.exhibit.block.DisplayPanelBlock;
import net.pririria.exhibit.block.entity.DisplayPanelBlockEntity;
import net.pririria.exhibit.registry.CustomDisplayBlockEntityRenderState;
import net.minecraft.class_10442;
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
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_765;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

import org.jetbrains.annotations.Nullable;

public class DisplayPanelBlockEntityRenderer implements class_827<DisplayPanelBlockEntity, CustomDisplayBlockEntityRenderState> {
    /**
     * Item model source taken from the renderer context; method_74331 uses it to fill each state's
     * itemRenderState.
     */
    private final class_10442 itemModelManager;

    public DisplayPanelBlockEntityRenderer(class_5614.class_5615 context) {
        this.itemModelManager = context.comp_4536();
    }

    /**
     * Packs the block-light and sky-light levels at pos into the single int the item renderer
     * takes as its light argument, so the item is lit like the block it sits in.
     */
    private int getLightLevel(class_1937 world, class_2338 pos) {
        int bLight = world.method_8314(class_1944.field_9282, pos);
        int sLight = world.method_8314(class_1944.field_9284, pos);

        return class_765.method_23687(bLight, sLight);
    }

    @Override
    public void method_74331(DisplayPanelBlockEntity blockEntity, CustomDisplayBlockEntityRenderState state, float tickProgress, class_243 cameraPos, class_11683.@Nullable class_11792 crumblingOverlay) {
        // The interface default runs first and sets the shared fields, including field_62673,
        // which method_3569 uses both to find the block entity and to sample light.
        class_827.super.method_74331(blockEntity, state, tickProgress, cameraPos, crumblingOverlay);
        state.lightPosition = blockEntity.method_11016();
        state.blockEntityWorld = blockEntity.method_10997();
        state.rotation = blockEntity.getRenderingRotation();

        // Only slot 0 is shown; the model is resolved with display mode field_4319, no entity and
        // a fixed seed of 0.
        this.itemModelManager.method_65598(state.itemRenderState, blockEntity.method_5438(0), class_811.field_4319,
                blockEntity.method_10997(), null, 0);
    }

    @Override
    public CustomDisplayBlockEntityRenderState method_74335() {
        return new CustomDisplayBlockEntityRenderState();
    }

    @Override
    public void method_3569(CustomDisplayBlockEntityRenderState blockEntityRenderState, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        // The block entity is looked up again in the client player's world rather than read from
        // the state, so the stack and block state below are the live ones; if anything other than
        // a DisplayPanelBlockEntity is at the position, nothing is drawn.
        class_2586 blockEntity = class_310.method_1551().field_1724.method_73183()
                .method_8321(blockEntityRenderState.field_62673);

        if (blockEntity instanceof DisplayPanelBlockEntity displayPanelBlockEntity) {
            class_1799 stack = displayPanelBlockEntity.method_5438(0);

            // Pushed here and popped at the end of this block, so none of the transforms below
            // carry over into later draws.
            matrices.method_22903();
            // Moves the origin to the block centre; every offset below is measured from there.
            matrices.method_46416(0.5f, 0.5f, 0.5f);

            // Both branches keep a scale of 1, so block items and other items differ only in the
            // face offsets further down, and those offsets are in whole-block units.
            if(stack.method_7909() instanceof class_1747) {
                matrices.method_22905(1.0f, 1.0f, 1.0f);
            }
            else {
                matrices.method_22905(1.0f, 1.0f, 1.0f);
            }

            // The block type is tested before FACING and ROTATION are read, because method_11654
            // throws for a property the block does not have.
            class_2680 state = displayPanelBlockEntity.method_10997().method_8320(displayPanelBlockEntity.method_11016());

            if(state.method_26204() instanceof DisplayPanelBlock) {
                class_2350 facing = state.method_11654(class_2741.field_12525);
                // The angle is ROTATION times 45, so a value of 3 gives 135 degrees.
                int rotationSteps = state.method_11654(DisplayPanelBlock.ROTATION);

                // Rotation in steps of 45 degrees
                if (facing == class_2350.field_11033) {
                    // Each facing picks its own axis constant. This spin comes before the face
                    // offset, so the offset is applied in the already spun frame.
                    matrices.method_22907(class_7833.field_40715.rotationDegrees(rotationSteps * 45f));
                } else if (facing == class_2350.field_11036) {
                    matrices.method_22907(class_7833.field_40716.rotationDegrees(rotationSteps * 45f));
                } else {
                    // The switch covers only the four remaining facings and has no default, so any
                    // other value leaves the item unspun.
                    switch (facing) {
                        case field_11043 -> matrices.method_22907(class_7833.field_40717.rotationDegrees(rotationSteps * 45f));
                        case field_11035 -> matrices.method_22907(class_7833.field_40718.rotationDegrees(rotationSteps * 45f));
                        case field_11039 -> matrices.method_22907(class_7833.field_40713.rotationDegrees(rotationSteps * 45f));
                        case field_11034 -> matrices.method_22907(class_7833.field_40714.rotationDegrees(rotationSteps * 45f));
                    }
                }
            }

            if(state.method_26204() instanceof DisplayPanelBlock) {
                class_2350 facing = state.method_11654(class_2741.field_12525);
                // Non-block items stop 0.47 from the centre, 0.03 short of the face, while block
                // items in the other branch sit exactly at 0.5, on the face plane.
                if(!(stack.method_7909() instanceof class_1747)) {
                    switch (facing) {
                        case field_11043 -> {
                            matrices.method_22904(0.0, 0.0, -0.47);
                            // field_11035 gets no turn, and the other three horizontal facings
                            // turn by 180, 270 or 90 degrees about the same axis constant.
                            matrices.method_22907(class_7833.field_40716.rotationDegrees(180));
                        }
                        case field_11035 -> {
                            matrices.method_22904(0.0, 0.0, 0.47);
                        }
                        case field_11039 -> {
                            matrices.method_22904(-0.47, 0.0, 0.0);
                            matrices.method_22907(class_7833.field_40716.rotationDegrees(270));
                        }
                        case field_11034 -> {
                            matrices.method_22904(0.47, 0.0, 0.0);
                            matrices.method_22907(class_7833.field_40716.rotationDegrees(90));
                        }
                    }

                    // The two facings left out of the switch tilt by 90 degrees first and then
                    // move along the tilted frame's z. The +0.47 and -0.47 therefore end up on
                    // opposite sides of the block.
                    if(facing == class_2350.field_11033) {
                        matrices.method_22907(class_7833.field_40714.rotationDegrees(90));
                        matrices.method_22904(0.0, 0.0, 0.47);
                    }
                    else if(facing == class_2350.field_11036) {
                        matrices.method_22907(class_7833.field_40714.rotationDegrees(90));
                        matrices.method_22904(0.0, 0.0, -0.47);
                    }
                }
                else {
                    switch (facing) {
                        case field_11043 -> {
                            matrices.method_22904(0.0, 0.0, -0.5);
                            matrices.method_22907(class_7833.field_40716.rotationDegrees(180));
                        }
                        case field_11035 -> {
                            matrices.method_22904(0.0, 0.0, 0.5);
                        }
                        case field_11039 -> {
                            matrices.method_22904(-0.5, 0.0, 0.0);
                            matrices.method_22907(class_7833.field_40716.rotationDegrees(270));
                        }
                        case field_11034 -> {
                            matrices.method_22904(0.5, 0.0, 0.0);
                            matrices.method_22907(class_7833.field_40716.rotationDegrees(90));
                        }
                    }

                    if(facing == class_2350.field_11033) {
                        matrices.method_22907(class_7833.field_40714.rotationDegrees(90));
                        matrices.method_22904(0.0, 0.0, 0.5);
                    }
                    else if(facing == class_2350.field_11036) {
                        matrices.method_22907(class_7833.field_40714.rotationDegrees(90));
                        matrices.method_22904(0.0, 0.0, -0.5);
                    }
                }
            }

            //Rotate the item
            matrices.method_22907(class_7833.field_40716.rotationDegrees(displayPanelBlockEntity.getRenderingRotation()));

            // Light is sampled at the state's position in the world copied by method_74331;
            // class_4608.field_21444 is passed as the overlay.
            blockEntityRenderState.itemRenderState.method_65604(matrices, queue, getLightLevel(blockEntityRenderState.blockEntityWorld,
                    blockEntityRenderState.field_62673), class_4608.field_21444, 0);

            // Matches the push at the start of this block.
            matrices.method_22909();
        }

    }
}
