// Stand-in for Fabric API's ServerPlayNetworking: encodes a payload, decodes it and hands it to the client's receiver.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_8710 payload) {
        class_9139<class_9129, class_8710> codec = PayloadTypeRegistry.playS2C().codec(payload.method_56479().id());
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        class_8710 received = codec.decode(class_9129.reading(buf.toByteArray()));
        player.method_73183().events.add("payload " + payload.method_56479().id() + " to " + player + ": " + received);
        ClientPlayNetworking.deliver(received);
    }
}
