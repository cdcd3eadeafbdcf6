/*
 * Keeps one item slot for a pedestal and a spin angle that a renderer can read. Each tick in which
 * world.method_8608() is true copies the current angle into oldRotation and then adds 1.5, so the
 * two getters always span exactly one step. The slot is written after the parent data and read
 * back in that same order. Both the update packet and the initial data are built from this
 * entity's own saved state.
 */
package net.pririria.exhibit.block.entity;

import net.pririria.exhibit.registry.ModBlockEntities;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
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

public class PedestalBlockEntity extends class_2586 implements ImplementedInventory {
    /**
     * A single slot that starts as class_1799.field_8037; getItems hands out this list itself, not
     * a copy.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(1, class_1799.field_8037);
    private float rotation = 0;
    private float oldRotation = 0;
    private float height = 0;
    private boolean up = true;

    public PedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.PEDESTAL_BE, pos, state);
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
        // Entities of any other type are skipped, so this static method can serve as a shared
        // ticker.
        if(t instanceof PedestalBlockEntity pedestalBlockEntity && world.method_8608()) {
            pedestalBlockEntity.oldRotation = pedestalBlockEntity.rotation;
            // Adds 1.5 per tick with no wrap, so 240 ticks give 360.
            pedestalBlockEntity.rotation += 1.5f;
        }
    }


    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        class_1262.method_5426(view, inventory);
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        // Reads the slot after the parent data, matching the order that method_11007 writes it.
        class_1262.method_5429(view, inventory);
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
