package net.pririria.exhibit.block.entity.renderer;

import net.pririria.exhibit.block.entity.PedestalBlockEntity;
import net.pririria.exhibit.registry.CustomDisplayBlockEntityRenderState;
import net.minecraft.class_10442;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_12075;
import net.minecraft.class_1747;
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

/**
 * Draws the pedestal's item standing on its top face and spinning, from the render state only.
 */
public class PedestalBlockEntityRenderer implements class_827<PedestalBlockEntity, CustomDisplayBlockEntityRenderState> {

    private final class_10442 itemModelManager;

    public PedestalBlockEntityRenderer(class_5614.class_5615 ctx) {
        this.itemModelManager = ctx.comp_4536();
    }

    @Override
    public void method_74331(PedestalBlockEntity blockEntity, CustomDisplayBlockEntityRenderState state, float tickProgress, class_243 cameraPos, class_11683.@Nullable class_11792 breakProgress) {
        // The default fields are filled first; the fields below are copied from the block entity
        // so that method_3569 needs only the state.
        class_827.super.method_74331(blockEntity, state, tickProgress, cameraPos, breakProgress);
        state.lightPosition = blockEntity.method_11016();
        state.blockEntityWorld = blockEntity.method_10997();
        state.renderingRotation = blockEntity.getRenderingRotation();
        state.oldRenderingRotation = blockEntity.getOldRenderingRotation();
        // itemStack and itemRenderState both come from slot 0, so the scale choice and the drawn
        // model always agree.
        state.itemStack = blockEntity.method_5438(0);
        itemModelManager.method_65598(state.itemRenderState, blockEntity.method_5438(0), class_811.field_4319, blockEntity.method_10997(), null, 0);
    }

    @Override
    public CustomDisplayBlockEntityRenderState method_74335() {
        return new CustomDisplayBlockEntityRenderState();
    }

    @Override
    public void method_3569(CustomDisplayBlockEntityRenderState blockEntityRenderState, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        // Block items are drawn at 0.75 of full size, other items at 0.6, as on the invisible display.
        float scale = blockEntityRenderState.itemStack.method_7909() instanceof class_1747 ? 0.75f : 0.6f;

        matrices.method_22903();
        // The pedestal's top face is at 15/16 of the block; half an item up from there, the item
        // stands on it and spins about its own centre.
        matrices.method_46416(0.5f, 15f / 16f, 0.5f);
        matrices.method_22905(scale, scale, scale);
        // This 0.5 is in scaled units. At 0.6 it lifts the item 0.3, so its centre sits at 0.9375
        // + 0.3 = 1.2375, the 1.237 in the play test's pose.
        matrices.method_46416(0f, 0.5f, 0f);

        // Tick progress comes from the client's tick counter here, not from the tickProgress
        // passed to method_74331. At half way between 1.5 and 3 degrees this gives 2.25.
        float rotation = class_3532.method_16439(class_310.method_1551().method_61966().method_60637(true), blockEntityRenderState.oldRenderingRotation, blockEntityRenderState.renderingRotation);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(rotation));

        blockEntityRenderState.itemRenderState.method_65604(matrices, queue, blockEntityRenderState.field_62675, class_4608.field_21444, 0);
        matrices.method_22909();
    }
}
