/*
 * Draws the item in slot 0 of an item display block entity against the face its block points
 * toward; when the stack holds two or more items, it also draws the count as text in front of the
 * item. method_74331 copies the position, world and rendering rotation into a
 * CustomDisplayBlockEntityRenderState and loads the item model. method_3569 fetches the live block
 * entity from the client player's world, scales the model by item kind, offsets it toward the
 * facing, spins it by the stored rotation and submits it. It then reuses the same matrix to place
 * the label. Both the item and the label get the packed block and sky light at the block.
 */
package net.pririria.exhibit.block.entity.renderer;

import net.pririria.exhibit.block.ItemDisplayBlock;
import net.pririria.exhibit.block.entity.ItemDisplayBlockEntity;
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
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_765;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

import org.jetbrains.annotations.Nullable;

public class ItemDisplayBlockEntityRenderer implements class_827<ItemDisplayBlockEntity, CustomDisplayBlockEntityRenderState> {
    /**
     * Model source taken from the renderer context; method_74331 uses it to fill each state's
     * itemRenderState.
     */
    private final class_10442 itemModelManager;

    public ItemDisplayBlockEntityRenderer(class_5614.class_5615 context) {
        this.itemModelManager = context.comp_4536();
    }

    @Override
    public void method_74331(ItemDisplayBlockEntity blockEntity, CustomDisplayBlockEntityRenderState state, float tickProgress, class_243 cameraPos, class_11683.@Nullable class_11792 crumblingOverlay) {
        // The interface default runs first, so field_62673, which later drives both the lookup and
        // the light sampling, is already set.
        class_827.super.method_74331(blockEntity, state, tickProgress, cameraPos, crumblingOverlay);
        state.lightPosition = blockEntity.method_11016();
        state.blockEntityWorld = blockEntity.method_10997();
        state.rotation = blockEntity.getRenderingRotation();

        // Only slot 0 is shown, resolved with display mode field_4319, no entity and seed 0.
        this.itemModelManager.method_65598(state.itemRenderState, blockEntity.method_5438(0), class_811.field_4319,
                blockEntity.method_10997(), null, 0);
    }

    /**
     * Packs block and sky light at pos into one int; the item submission and the text submission
     * both receive it, so the label is lit the same as the item.
     */
    private int getLightLevel(class_1937 world, class_2338 pos) {
        int bLight = world.method_8314(class_1944.field_9282, pos);
        int sLight = world.method_8314(class_1944.field_9284, pos);

        return class_765.method_23687(bLight, sLight);
    }

    @Override
    public CustomDisplayBlockEntityRenderState method_74335() {
        return new CustomDisplayBlockEntityRenderState();
    }

    @Override
    public void method_3569(CustomDisplayBlockEntityRenderState blockEntityRenderState, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        // Live lookup in the client player's world; anything other than an ItemDisplayBlockEntity
        // at the position means nothing is drawn. The stack below is read live, while the model
        // was loaded in method_74331.
        class_2586 blockEntity = class_310.method_1551().field_1724.method_73183()
                .method_8321(blockEntityRenderState.field_62673);

        if (blockEntity instanceof ItemDisplayBlockEntity itemDisplayBlockEntity) {
            // Needed only to measure the count's width so the label can be centred.
            class_327 textRenderer = class_310.method_1551().field_1772;
            class_1799 stack = itemDisplayBlockEntity.method_5438(0);

            // Outer push, popped at the end of this block; the label adds its own nested push
            // inside it.
            matrices.method_22903();
            matrices.method_46416(0.5f, 0.5f, 0.5f);

            // Block items are scaled to 0.9 and other items to 0.6. Because this comes before the
            // offsets, every translation below shrinks with it: 0.6 × 0.6 puts non-block items
            // 0.36 blocks from the centre, and 0.39 × 0.9 puts block items about 0.351 blocks from
            // it.
            if(stack.method_7909() instanceof class_1747) {
                matrices.method_22905(0.9f, 0.9f, 0.9f);
            }
            else {
                matrices.method_22905(0.6f, 0.6f, 0.6f);
            }

            // The block type is tested before FACING is read, because method_11654 throws for a
            // property the block lacks.
            class_2680 state = itemDisplayBlockEntity.method_10997().method_8320(itemDisplayBlockEntity.method_11016());

            if(state.method_26204() instanceof ItemDisplayBlock) {
                class_2350 facing = state.method_11654(class_2741.field_12525);
                if(!(stack.method_7909() instanceof class_1747)) {

                    switch (facing) {
                        case field_11043 -> {
                            matrices.method_22904(0.0, 0.0, -0.6);
                            // field_11035 gets no turn; field_11043, field_11039 and field_11034
                            // turn by 180, -90 and 90 degrees about the same axis constant.
                            matrices.method_22907(class_7833.field_40716.rotationDegrees(180));
                        }
                        case field_11035 -> {
                            matrices.method_22904(0.0, 0.0, 0.6);
                        }
                        case field_11039 -> {
                            matrices.method_22904(-0.6, 0.0, 0.0);
                            matrices.method_22907(class_7833.field_40716.rotationDegrees(-90));
                        }
                        case field_11034 -> {
                            matrices.method_22904(0.6, 0.0, 0.0);
                            matrices.method_22907(class_7833.field_40716.rotationDegrees(90));
                        }
                    }

                    // The two facings left out of the switch tilt by +90 or -90 degrees first,
                    // then move +0.6 along the tilted z. The opposite tilts send the same positive
                    // offset to opposite faces.
                    if(facing == class_2350.field_11033) {
                        matrices.method_22907(class_7833.field_40714.rotationDegrees(90));
                        matrices.method_22904(0.0, 0.0, 0.6);
                    }
                    else if(facing == class_2350.field_11036) {
                        matrices.method_22907(class_7833.field_40714.rotationDegrees(-90));
                        matrices.method_22904(0.0, 0.0, 0.6);
                    }
                }
                else {
                    switch (facing) {
                        case field_11043 -> {
                            matrices.method_22904(0.0, 0.0, -0.39);
                            matrices.method_22907(class_7833.field_40716.rotationDegrees(180));
                        }
                        case field_11035 -> {
                            matrices.method_22904(0.0, 0.0, 0.39);
                        }
                        case field_11039 -> {
                            matrices.method_22904(-0.39, 0.0, 0.0);
                            matrices.method_22907(class_7833.field_40716.rotationDegrees(-90));
                        }
                        case field_11034 -> {
                            matrices.method_22904(0.39, 0.0, 0.0);
                            matrices.method_22907(class_7833.field_40716.rotationDegrees(90));
                        }
                    }

                    if(facing == class_2350.field_11033) {
                        matrices.method_22907(class_7833.field_40714.rotationDegrees(90));
                        matrices.method_22904(0.0, 0.0, 0.39);
                    }
                    else if(facing == class_2350.field_11036) {
                        matrices.method_22907(class_7833.field_40714.rotationDegrees(-90));
                        matrices.method_22904(0.0, 0.0, 0.39);
                    }
                }
            }

            //Rotate the item
            matrices.method_22907(class_7833.field_40716.rotationDegrees(blockEntityRenderState.rotation));

            blockEntityRenderState.itemRenderState.method_65604(matrices, queue, getLightLevel(blockEntityRenderState.blockEntityWorld,
                    blockEntityRenderState.field_62673), class_4608.field_21444, 0);


            // Only counts of two or more get a label. It keeps the item's frame, offset and spin,
            // so it moves with the item.
            if(stack.method_7947() >= 2) {
                if(!(stack.method_7909() instanceof class_1747)) {
                    // Scaling by 1.4 brings a non-block item's frame to 0.6 × 1.4 = 0.84, close to
                    // the 0.9 of block items, before the 0.125 step along z; block items step 0.15
                    // without rescaling.
                    matrices.method_22905(1.4f, 1.4f, 1.4f);
                    matrices.method_22904(0.0, 0.0, 0.125);
                }
                else {
                    matrices.method_22904(0.0, 0.0, 0.15);
                }
                // One text unit becomes 0.6 × 1.4 × 0.03 = 0.0252 blocks for non-block items and
                // 0.9 × 0.03 = 0.027 for block items.
                matrices.method_22905(0.03f, 0.03f, 0.1f); // pixel size

                // Nested push, so the half-turns and centring below are undone before the outer
                // pop.
                matrices.method_22903();
                matrices.method_22907(class_7833.field_40714.rotationDegrees(180));
                matrices.method_22907(class_7833.field_40716.rotationDegrees(180));

                float textY = 9;

                // Centres the count about x = 0.5 by subtracting half its width: a count string 12
                // units wide gives 0.5 − 6 = −5.5.
                float textX = 0.5f - (textRenderer.method_1727(stack.method_7947() + "") / 2f);

                // Both values are in text units; with the 0.1 z scale, the −2 is −0.2 in the frame
                // before that scale.
                matrices.method_22904(textX, textY, -2);

                //Text
                queue.method_73478(matrices, 0,0, class_2561.method_30163(stack.method_7947() + "").method_30937(), false,
                        class_327.class_6415.field_33995, getLightLevel(blockEntityRenderState.blockEntityWorld,
                                blockEntityRenderState.field_62673), 0xFFFFFFFF, 0, 0);

                // Pops the nested push from before the half-turns.
                matrices.method_22909();
            }

            // Matches the outer push at the start of this block.
            matrices.method_22909();
        }

    }
}
