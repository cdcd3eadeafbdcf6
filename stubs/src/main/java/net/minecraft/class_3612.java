// Stand-in for Minecraft's Fluids (class_3612): no fluid, and water.
package net.minecraft;

public final class class_3612 {
    public static final class_3611 field_15906 = new class_3611("minecraft:empty", 0);
    public static final class_3611 field_15910 = new class_3611("minecraft:water", 5);
}
