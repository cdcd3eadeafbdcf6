// Stand-in for Minecraft's ServerWorld (class_3218): the server's world, its players, and the client world it updates.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    private final List<class_3222> players = new ArrayList<>();
    private final class_638 client;

    public class_3218(List<String> events, class_638 client) {
        super(false, events);
        this.client = client;
    }

    public List<class_3222> method_18456() {
        return players;
    }

    /** Sends the block to the client world, with its block entity's update packet. */
    @Override
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        if (client == null) return;
        if (!client.method_8320(pos).equals(newState)) client.method_8501(pos, newState);
        class_2586 entity = method_8321(pos);
        class_2596<class_2602> packet = entity == null ? null : entity.method_38235();
        if (packet != null) {
            if (packet instanceof class_2622 update) events.add("update packet " + update.pos() + " " + update.nbt());
            packet.apply(client);
        }
    }
}
