/*
 * Payload received on the client that pushes the contents of an ItemDisplayBlockEntity at a given
 * position to the client's world. The sending side builds it with the position and stack, and the
 * constructor turns an empty stack into a default field_8542 stack. CODEC encodes both fields, and
 * Reciever restores the empty stack from that placeholder before storing it in slot 0.
 */
package net.pririria.exhibit.payload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.pririria.exhibit.block.entity.ItemDisplayBlockEntity;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ItemDisplayUpdatePacket(class_2338 blockPos, class_1799 itemStack) implements class_8710 {

    /**
     * Identifier exhibit:item_display_update that method_56479 returns to tag this payload's type.
     */
    public static final class_8710.class_9154<ItemDisplayUpdatePacket> ID = new class_8710.class_9154<>(class_2960.method_60655("exhibit", "item_display_update"));

    /**
     * Position is written before the stack; decoding calls the constructor below, which leaves a
     * non-empty stack unchanged.
     */
    public static final class_9139<class_9129, ItemDisplayUpdatePacket> CODEC =
            class_9139.method_56435(
                    class_2338.field_48404, ItemDisplayUpdatePacket::blockPos,
                    class_1799.field_48349, ItemDisplayUpdatePacket::itemStack,
                    ItemDisplayUpdatePacket::new
            );

    // An empty stack is sent as a barrier so it survives the codec
    public ItemDisplayUpdatePacket(class_2338 blockPos, class_1799 itemStack) {
        this.blockPos = blockPos;
        // Empty input is replaced so the stack that gets encoded is never empty.
        if (itemStack.method_7960()) {
            this.itemStack = class_1802.field_8542.method_7854();
        } else {
            this.itemStack = itemStack;
        }
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static class Reciever implements ClientPlayNetworking.PlayPayloadHandler<ItemDisplayUpdatePacket> {

        @Override
        public void receive(ItemDisplayUpdatePacket payload, ClientPlayNetworking.Context context) {
            class_638 clientWorld = context.client().field_1687;

            // Nothing happens if the block entity at that position is missing or not an
            // ItemDisplayBlockEntity.
            if (clientWorld.method_8321(payload.blockPos()) instanceof ItemDisplayBlockEntity itemDisplayBlockEntity) {
                // A received field_8542 stack of any count is stored as the empty stack.
                var stack = payload.itemStack.method_31574(class_1802.field_8542) ? class_1799.field_8037 : payload.itemStack;
                itemDisplayBlockEntity.method_5447(0, stack);
            }
        }
    }
}
