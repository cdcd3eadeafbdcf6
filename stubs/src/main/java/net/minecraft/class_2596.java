// Stand-in for Minecraft's Packet (class_2596): something the server sends a listener.
package net.minecraft;

public interface class_2596<T> {
    void apply(T listener);
}
