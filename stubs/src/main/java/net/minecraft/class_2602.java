// Stand-in for Minecraft's ClientPlayPacketListener (class_2602): the client side that packets are applied to.
package net.minecraft;

public interface class_2602 {
    void onBlockEntityUpdate(class_2622 packet);
}
