/*
 * Payload received on the client that carries a position and item stack for a PedestalBlockEntity.
 * The constructor replaces an empty stack with a default field_8542 stack, so only non-empty
 * stacks pass through CODEC. Receiver finds the pedestal at the position in the client's world,
 * undoes that replacement and writes the stack to slot 0.
 */
package net.pririria.exhibit.payload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.pririria.exhibit.block.entity.PedestalBlockEntity;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record PedestalBlockUpdatePayload(class_2338 blockPos, class_1799 itemStack) implements class_8710 {
    /**
     * Identifier exhibit:pedestal_block_update, which method_56479 reports as this payload's type.
     */
    public static class_8710.class_9154<PedestalBlockUpdatePayload> ID = new class_8710.class_9154<>(class_2960.method_60655("exhibit", "pedestal_block_update"));

    /**
     * Decoding passes through the constructor below; a decoded non-empty stack is kept as it is.
     */
    public static class_9139<class_9129, PedestalBlockUpdatePayload> CODEC =
            class_9139.method_56435(
                    class_2338.field_48404, PedestalBlockUpdatePayload::blockPos,
                    class_1799.field_48349, PedestalBlockUpdatePayload::itemStack,
                    PedestalBlockUpdatePayload::new
            );

    // An empty stack is sent as a barrier so it survives the codec
    public PedestalBlockUpdatePayload(class_2338 blockPos, class_1799 itemStack) {
        this.blockPos = blockPos;
        // Example: removing the pedestal's item sends one field_8542 item rather than an empty
        // stack.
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

    public static class Receiver implements ClientPlayNetworking.PlayPayloadHandler<PedestalBlockUpdatePayload> {

        @Override
        public void receive(PedestalBlockUpdatePayload payload, ClientPlayNetworking.Context context) {
            class_638 clientWorld = context.client().field_1687;

            // Updates for positions holding no PedestalBlockEntity are discarded.
            if (clientWorld.method_8321(payload.blockPos()) instanceof PedestalBlockEntity pedestalBlockEntity) {
                // Matching is by item only, so a genuine field_8542 stack also ends up empty on
                // the client.
                var stack = payload.itemStack.method_31574(class_1802.field_8542) ? class_1799.field_8037 : payload.itemStack;
                pedestalBlockEntity.method_5447(0, stack);
            }
        }
    }
}
