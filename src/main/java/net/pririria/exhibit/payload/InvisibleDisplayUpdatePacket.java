/*
 * Payload received on the client that carries a block position and the item now held by the
 * InvisibleDisplayBlockEntity there. Because an empty stack is replaced in the constructor by a
 * default field_8542 stack, the encoded form always holds an item. On arrival Reciever looks up
 * the block entity, turns that placeholder back into the empty stack and writes the result to slot
 * 0.
 */
package net.pririria.exhibit.payload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.pririria.exhibit.block.entity.InvisibleDisplayBlockEntity;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record InvisibleDisplayUpdatePacket(class_2338 blockPos, class_1799 itemStack) implements class_8710 {

    /**
     * Identifier exhibit:invisible_display_update, handed out by method_56479 for this type.
     */
    public static final class_8710.class_9154<InvisibleDisplayUpdatePacket> ID = new class_8710.class_9154<>(class_2960.method_60655("exhibit", "invisible_display_update"));

    /**
     * Fields are encoded in declaration order, position first; the decoder rebuilds the record
     * through the constructor below.
     */
    public static final class_9139<class_9129, InvisibleDisplayUpdatePacket> CODEC =
            class_9139.method_56435(
                    class_2338.field_48404, InvisibleDisplayUpdatePacket::blockPos,
                    class_1799.field_48349, InvisibleDisplayUpdatePacket::itemStack,
                    InvisibleDisplayUpdatePacket::new
            );

    // An empty stack is sent as a barrier so it survives the codec
    public InvisibleDisplayUpdatePacket(class_2338 blockPos, class_1799 itemStack) {
        this.blockPos = blockPos;
        // An emptied display thus sends one field_8542 item instead of an empty stack.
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

    public static class Reciever implements ClientPlayNetworking.PlayPayloadHandler<InvisibleDisplayUpdatePacket> {

        @Override
        public void receive(InvisibleDisplayUpdatePacket payload, ClientPlayNetworking.Context context) {
            class_638 clientWorld = context.client().field_1687;

            // An update for a position without an InvisibleDisplayBlockEntity is ignored.
            if (clientWorld.method_8321(payload.blockPos()) instanceof InvisibleDisplayBlockEntity invisibleDisplayBlockEntity) {
                // The check compares only the item, so any field_8542 stack, whatever its count,
                // is stored as empty.
                var stack = payload.itemStack.method_31574(class_1802.field_8542) ? class_1799.field_8037 : payload.itemStack;
                invisibleDisplayBlockEntity.method_5447(0, stack);
            }
        }
    }
}
