// Stand-in for Minecraft's ReadView (class_11368): reads a block entity's data from an NbtCompound.
package net.minecraft;

public record class_11368(class_2487 nbt) {
}
