/*
 * Keeps one item slot for a display block and an angle that turns a little on each tick. The
 * static tick method advances the angle only when world.method_8608() is true, saving the old
 * angle first so the two getters give the start and end of each step. The slot is saved and loaded
 * with the block's data, and it is handed to class_1264.method_5451 when method_66473 runs.
 */
package net.pririria.exhibit.block.entity;

import net.pririria.exhibit.registry.ModBlockEntities;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1264;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class InvisibleDisplayBlockEntity extends class_2586 implements ImplementedInventory {
    /**
     * Exactly one slot, filled at first with class_1799.field_8037; getItems returns this same
     * list, so edits made through ImplementedInventory change it directly.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(1, class_1799.field_8037);
    private float rotation = 0;
    private float oldRotation = 0;

    public InvisibleDisplayBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.INVISIBLE_DISPLAY_BE, pos, state);
    }

    @Override
    public class_2371<class_1799> getItems() {
        return inventory;
    }

    public float getRenderingRotation() {
        return this.rotation;
    }

    public float getOldRenderingRotation() {
        return this.oldRotation;
    }

    public static <T extends class_2586> void tick(class_1937 world, class_2338 blockPos, class_2680 blockState, T t) {
        // The pattern match lets one generic ticker be shared; any other entity type passed in is
        // ignored.
        if(t instanceof InvisibleDisplayBlockEntity invisibleDisplayBlockEntity && world.method_8608()) {
            invisibleDisplayBlockEntity.oldRotation = invisibleDisplayBlockEntity.rotation;
            // The angle is never wrapped; after 240 ticks it reads 360 and then keeps growing.
            invisibleDisplayBlockEntity.rotation += 1.5f;
        }
    }

    @Override
    protected void method_11007(class_11372 view) {
        // Parent data goes first and the slot after it; method_11014 reads them back in the same
        // order.
        super.method_11007(view);
        class_1262.method_5426(view, inventory);
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        class_1262.method_5429(view, inventory);
    }

    @Override
    public void method_66473(class_2338 pos, class_2680 oldState) {
        // Passes the world, position and this entity on before the parent call, while the slot
        // still holds its item.
        class_1264.method_5451(this.field_11863, pos, this);
        super.method_66473(pos, oldState);
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return method_38244(registryLookup);
    }

}
