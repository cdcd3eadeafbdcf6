// Stand-in for Minecraft's WriteView (class_11372): writes a block entity's data into an NbtCompound.
package net.minecraft;

public record class_11372(class_2487 nbt) {
}
