// Stand-in for Minecraft's SoundEvents (class_3417): the one sound the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15197 = new class_3414(class_2960.method_60655("minecraft", "block.stone.place"));
}
