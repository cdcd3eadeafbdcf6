// Stand-in for Minecraft's ClientWorld (class_638): the client's copy of the world, changed only by what the server sends.
package net.minecraft;

import java.util.List;

public class class_638 extends class_1937 implements class_2602 {
    public class_638(List<String> events) {
        super(true, events);
    }

    @Override
    public void onBlockEntityUpdate(class_2622 packet) {
        class_2586 entity = method_8321(packet.pos());
        if (entity != null) entity.read(packet.nbt());
    }
}
