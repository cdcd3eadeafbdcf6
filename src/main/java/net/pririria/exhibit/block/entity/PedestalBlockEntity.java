package net.pririria.exhibit.block.entity;

import net.pririria.exhibit.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

/**
 * A one-slot pedestal whose item spins on the client. The rotation is not saved.
 */
public class PedestalBlockEntity extends BlockEntity implements ImplementedInventory {
    private final NonNullList<ItemStack> inventory = NonNullList.withSize(1, ItemStack.EMPTY);
    private float rotation = 0;
    private float oldRotation = 0;
    /**
     * These fields are not read or written by any code in this class.
     */
    private float height = 0;
    private boolean up = true;

    public PedestalBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PEDESTAL_BE, pos, state);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return inventory;
    }

    public float getRenderingRotation() {
        return this.rotation;
    }

    public float getOldRenderingRotation() {
        return this.oldRotation;
    }

    /**
     * The animation only updates on the client, 1.5 degrees per tick, so one full turn takes 240
     * ticks. The value grows without wrapping.
     */
    public static <T extends BlockEntity> void tick(Level world, BlockPos blockPos, BlockState blockState, T t) {
        if(t instanceof PedestalBlockEntity pedestalBlockEntity && world.isClientSide()) {
            // The previous angle is stored so the renderer can interpolate smoothly between ticks.
            pedestalBlockEntity.oldRotation = pedestalBlockEntity.rotation;
            pedestalBlockEntity.rotation += 1.5f;
        }
    }


    @Override
    protected void saveAdditional(ValueOutput view) {
        super.saveAdditional(view);
        ContainerHelper.saveAllItems(view, inventory);
    }

    @Override
    protected void loadAdditional(ValueInput view) {
        super.loadAdditional(view);
        ContainerHelper.loadAllItems(view, inventory);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    /**
     * The update tag includes the item so clients render what the server holds.
     */
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registryLookup) {
        return saveWithoutMetadata(registryLookup);
    }

}
