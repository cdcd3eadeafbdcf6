package net.pririria.exhibit.block.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.pririria.exhibit.block.entity.InvisibleDisplayBlockEntity;
import net.pririria.exhibit.registry.CustomDisplayBlockEntityRenderState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Draws the item centred in the block and spinning. It reads only the render state, never the live
 * block entity.
 */
public class InvisibleDisplayBlockEntityRenderer implements BlockEntityRenderer<InvisibleDisplayBlockEntity, CustomDisplayBlockEntityRenderState> {

    private final ItemModelResolver itemModelManager;

    public InvisibleDisplayBlockEntityRenderer(BlockEntityRendererProvider.Context ctx) {
        this.itemModelManager = ctx.itemModelResolver();
    }

    @Override
    public void extractRenderState(InvisibleDisplayBlockEntity blockEntity, CustomDisplayBlockEntityRenderState state, float tickProgress, Vec3 cameraPos, ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress) {
        BlockEntityRenderer.super.extractRenderState(blockEntity, state, tickProgress, cameraPos, breakProgress);
        state.lightPosition = blockEntity.getBlockPos();
        state.blockEntityWorld = blockEntity.getLevel();
        state.renderingRotation = blockEntity.getRenderingRotation();
        state.oldRenderingRotation = blockEntity.getOldRenderingRotation();
        // Kept in the state because submit picks its scale from this stack.
        state.itemStack = blockEntity.getItem(0);
        itemModelManager.updateForTopItem(state.itemRenderState, blockEntity.getItem(0), ItemDisplayContext.FIXED, blockEntity.getLevel(), null, 0);
    }

    @Override
    public CustomDisplayBlockEntityRenderState createRenderState() {
        return new CustomDisplayBlockEntityRenderState();
    }

    @Override
    public void submit(CustomDisplayBlockEntityRenderState blockEntityRenderState, PoseStack matrices, SubmitNodeCollector queue, CameraRenderState cameraState) {
        ItemStack stack = blockEntityRenderState.itemStack;

        float scale = 1f;

        matrices.pushPose();
        // Moves the origin to the block centre so the spin pivots there.
        matrices.translate(0.5f, 0.5f, 0.5f);

        // Block items are drawn at 0.75 of full size, other items at 0.6.
        if (stack.getItem() instanceof BlockItem) {

            scale = 0.75f;
            matrices.scale(scale, scale, scale);
        }else{

            scale = 0.6f;
            matrices.scale(scale, scale, scale);
        }

        // Eases between the previous and current angle by the partial tick, so the spin looks
        // smooth between ticks. For example, old 10, new 20 and partial 0.5 give 15°.
        float rotation = Mth.lerp(Minecraft.getInstance().getDeltaTracker().getGameTimeDeltaPartialTick(true), blockEntityRenderState.oldRenderingRotation, blockEntityRenderState.renderingRotation);
        matrices.mulPose(Axis.YP.rotationDegrees(rotation));

        blockEntityRenderState.itemRenderState.submit(matrices, queue, blockEntityRenderState.lightCoords, OverlayTexture.NO_OVERLAY, 0);
        matrices.popPose();
    }
}
