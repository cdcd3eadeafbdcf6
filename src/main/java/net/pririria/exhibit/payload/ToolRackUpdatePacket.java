/*
 * Payload received on the client that carries a block position and the stack for the
 * ToolRackBlockEntity there. An empty stack is swapped in the constructor for a default field_8542
 * stack before encoding, and Reciever swaps it back to the empty stack when the packet arrives.
 * The resulting stack is written into slot 0 of the rack found at that position.
 */
package net.pririria.exhibit.payload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.pririria.exhibit.block.entity.ToolRackBlockEntity;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ToolRackUpdatePacket(class_2338 blockPos, class_1799 itemStack) implements class_8710 {

    /**
     * Identifier exhibit:tool_rack_update, returned from method_56479 for every instance.
     */
    public static final class_8710.class_9154<ToolRackUpdatePacket> ID = new class_8710.class_9154<>(class_2960.method_60655("exhibit", "tool_rack_update"));

    /**
     * Encodes the position then the stack; the decoder builds the record with the constructor
     * below.
     */
    public static final class_9139<class_9129, ToolRackUpdatePacket> CODEC =
            class_9139.method_56435(
                    class_2338.field_48404, ToolRackUpdatePacket::blockPos,
                    class_1799.field_48349, ToolRackUpdatePacket::itemStack,
                    ToolRackUpdatePacket::new
            );

    // An empty stack is sent as a barrier so it survives the codec
    public ToolRackUpdatePacket(class_2338 blockPos, class_1799 itemStack) {
        this.blockPos = blockPos;
        // Keeps the encoded stack non-empty by substituting one field_8542 item.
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

    public static class Reciever implements ClientPlayNetworking.PlayPayloadHandler<ToolRackUpdatePacket> {

        @Override
        public void receive(ToolRackUpdatePacket payload, ClientPlayNetworking.Context context) {
            class_638 clientWorld = context.client().field_1687;

            // A missing rack or another block entity type at the position makes this a no-op.
            if (clientWorld.method_8321(payload.blockPos()) instanceof ToolRackBlockEntity toolRackBlockEntity) {
                // Any field_8542 stack is stored as empty, whether it was a placeholder or not.
                var stack = payload.itemStack.method_31574(class_1802.field_8542) ? class_1799.field_8037 : payload.itemStack;
                toolRackBlockEntity.method_5447(0, stack);
            }
        }
    }
}
