/*
 * Draws the stack in slot 0 of an InvisibleDisplayBlockEntity, centred in its block and turned
 * about one axis. The update method copies the position, world, both rotation values and the stack
 * into a CustomDisplayBlockEntityRenderState and prepares its item render state; method_3569 then
 * reads only that state, so anything it needs must be copied there first.
 */
package net.pririria.exhibit.block.entity.renderer;

import net.pririria.exhibit.block.entity.InvisibleDisplayBlockEntity;
import net.pririria.exhibit.registry.CustomDisplayBlockEntityRenderState;
import net.minecraft.class_10442;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_12075;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

import org.jetbrains.annotations.Nullable;

public class InvisibleDisplayBlockEntityRenderer implements class_827<InvisibleDisplayBlockEntity, CustomDisplayBlockEntityRenderState> {

    /**
     * Taken from the renderer context once and reused on every update to build the item render
     * state.
     */
    private final class_10442 itemModelManager;

    public InvisibleDisplayBlockEntityRenderer(class_5614.class_5615 ctx) {
        this.itemModelManager = ctx.comp_4536();
    }

    @Override
    public void method_74331(InvisibleDisplayBlockEntity blockEntity, CustomDisplayBlockEntityRenderState state, float tickProgress, class_243 cameraPos, class_11683.@Nullable class_11792 breakProgress) {
        // Lets the parent fill its own state fields before the custom ones are set.
        class_827.super.method_74331(blockEntity, state, tickProgress, cameraPos, breakProgress);
        state.lightPosition = blockEntity.method_11016();
        state.blockEntityWorld = blockEntity.method_10997();
        state.renderingRotation = blockEntity.getRenderingRotation();
        state.oldRenderingRotation = blockEntity.getOldRenderingRotation();
        state.itemStack = blockEntity.method_5438(0);
        // The item model is resolved here, so the render step only draws the prepared
        // itemRenderState.
        itemModelManager.method_65598(state.itemRenderState, blockEntity.method_5438(0), class_811.field_4319, blockEntity.method_10997(), null, 0);
    }

    @Override
    public CustomDisplayBlockEntityRenderState method_74335() {
        return new CustomDisplayBlockEntityRenderState();
    }

    @Override
    public void method_3569(CustomDisplayBlockEntityRenderState blockEntityRenderState, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        class_1799 stack = blockEntityRenderState.itemStack;

        float scale = 1f;

        // Matched by the pop at the end, so the translate, scale and rotation stay local to this
        // item.
        matrices.method_22903();
        // Moves the origin to the block centre so scaling and rotation pivot there.
        matrices.method_46416(0.5f, 0.5f, 0.5f);

        // Instances of class_1747 are drawn at 0.75 scale and everything else at 0.6.
        if (stack.method_7909() instanceof class_1747) {

            scale = 0.75f;
            matrices.method_22905(scale, scale, scale);
        }else{

            scale = 0.6f;
            matrices.method_22905(scale, scale, scale);
        }

        // Blends the old and current rotation by the frame's tick progress, so old 10, new 20 and
        // progress 0.5 give 15 degrees, turning smoothly between ticks.
        float rotation = class_3532.method_16439(class_310.method_1551().method_61966().method_60637(true), blockEntityRenderState.oldRenderingRotation, blockEntityRenderState.renderingRotation);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(rotation));

        blockEntityRenderState.itemRenderState.method_65604(matrices, queue, blockEntityRenderState.field_62675, class_4608.field_21444, 0);
        matrices.method_22909();
    }
}
