/*
 * Payload received on the client that sets which item the DisplayPanelBlockEntity at a given
 * position holds. The constructor swaps an empty stack for a default field_8542 stack, CODEC
 * writes the position and then the stack, and Reciever maps that placeholder back to the empty
 * stack before putting it into slot 0.
 */
package net.pririria.exhibit.payload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.pririria.exhibit.block.entity.DisplayPanelBlockEntity;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record DisplayPanelUpdatePacket(class_2338 blockPos, class_1799 itemStack) implements class_8710 {

    /**
     * Identifier exhibit:display_panel_update, returned by method_56479 for every instance of this
     * payload.
     */
    public static final class_8710.class_9154<DisplayPanelUpdatePacket> ID = new class_8710.class_9154<>(class_2960.method_60655("exhibit", "display_panel_update"));

    /**
     * Decoding builds the record through the constructor below, so a decoded placeholder stays
     * non-empty until the receiver converts it.
     */
    public static final class_9139<class_9129, DisplayPanelUpdatePacket> CODEC =
            class_9139.method_56435(
                    class_2338.field_48404, DisplayPanelUpdatePacket::blockPos,
                    class_1799.field_48349, DisplayPanelUpdatePacket::itemStack,
                    DisplayPanelUpdatePacket::new
            );

    // An empty stack is sent as a barrier so it survives the codec
    public DisplayPanelUpdatePacket(class_2338 blockPos, class_1799 itemStack) {
        this.blockPos = blockPos;
        // Example: clearing the panel passes an empty stack, which is stored as one field_8542
        // item instead.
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

    public static class Reciever implements ClientPlayNetworking.PlayPayloadHandler<DisplayPanelUpdatePacket> {

        @Override
        public void receive(DisplayPanelUpdatePacket payload, ClientPlayNetworking.Context context) {
            class_638 clientWorld = context.client().field_1687;

            // If the position holds no block entity or one of another type, the update is dropped
            // with no error.
            if (clientWorld.method_8321(payload.blockPos()) instanceof DisplayPanelBlockEntity displayPanelBlockEntity) {
                // Every field_8542 stack becomes empty here, including one that was sent as the
                // real item.
                var stack = payload.itemStack.method_31574(class_1802.field_8542) ? class_1799.field_8037 : payload.itemStack;
                displayPanelBlockEntity.method_5447(0, stack);
            }
        }
    }
}
