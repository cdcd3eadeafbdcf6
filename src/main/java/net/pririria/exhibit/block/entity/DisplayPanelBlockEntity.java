/*
 * Keeps one item stack for a display block: it saves and loads the stack with the block entity
 * data, drops it when the block is replaced, and sends the full data to clients.
 * getRenderingRotation turns the facing of the block at this position into a yaw angle, but only
 * when that block is an ItemDisplayBlock.
 */
package net.pririria.exhibit.block.entity;

import net.pririria.exhibit.block.ItemDisplayBlock;
import net.pririria.exhibit.registry.ModBlockEntities;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1264;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class DisplayPanelBlockEntity extends class_2586 implements ImplementedInventory {
    /**
     * A single slot that starts empty; getItems returns this live list, so changes made through it
     * are what get saved, synced and dropped.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(1, class_1799.field_8037);
    private float rotation = 0.0f;

    public DisplayPanelBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.DISPLAY_PANEL_BE, pos, state);
    }

    @Override
    public class_2371<class_1799> getItems() {
        return inventory;
    }

    public float getRenderingRotation() {
        // Rotate the item on the block entity
        if (field_11863 != null) {
            class_2680 state = field_11863.method_8320(field_11867);
            if (state.method_26204() instanceof ItemDisplayBlock) {
                class_2350 facing = state.method_11654(class_2741.field_12525);

                switch (facing) {
                    case field_11043 -> rotation = 180.0f;
                    case field_11035 -> rotation = 0.0f;
                    case field_11039 -> rotation = 270.0f;
                    case field_11034 -> rotation = 90.0f;
                }
            }
        }
        return rotation;
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        class_1262.method_5429(view, inventory);
    }

    // Write changes to the inventory when saving your world
    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        class_1262.method_5426(view, inventory);
    }

    @Override
    public void method_66473(class_2338 pos, class_2680 oldState) {
        // Scatters the slot's contents into the world before the parent handles the replacement,
        // so the stored item lands as a drop.
        class_1264.method_5451(field_11863, pos, this);
        super.method_66473(pos, oldState);
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        // Update packets and initial chunk data both carry the full data from method_38244, slot
        // included, so clients can draw the item.
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return method_38244(registryLookup);
    }
}
