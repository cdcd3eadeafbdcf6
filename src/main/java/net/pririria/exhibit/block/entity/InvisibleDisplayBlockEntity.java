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
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

/**
 * A one-slot display whose item spins in place. The rotation is client-only and never saved.
 */
public class InvisibleDisplayBlockEntity extends BlockEntity implements ImplementedInventory {
    private final NonNullList<ItemStack> inventory = NonNullList.withSize(1, ItemStack.EMPTY);
    private float rotation = 0;
    private float oldRotation = 0;

    public InvisibleDisplayBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.INVISIBLE_DISPLAY_BE, pos, state);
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
     * The rotation only advances on the client. The server state stays constant.
     */
    public static <T extends BlockEntity> void tick(Level world, BlockPos blockPos, BlockState blockState, T t) {
        if(t instanceof InvisibleDisplayBlockEntity pedestalBlockEntity && world.isClientSide()) {
            // The previous angle is kept so the renderer can blend between the two values within a
            // tick.
            pedestalBlockEntity.oldRotation = pedestalBlockEntity.rotation;
            // The angle grows by 1.5 degrees per tick without wrapping. At 20 ticks per second,
            // one turn takes 240 ticks, or 12 seconds.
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

    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState oldState) {
        // The stored item is dropped before removal so it survives the block being broken.
        Containers.dropContents(this.level, pos, this);
        super.preRemoveSideEffects(pos, oldState);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    /**
     * The full item data is included so that chunk loads and block updates show the stored item.
     */
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registryLookup) {
        return saveWithoutMetadata(registryLookup);
    }

}
