// Stand-in for Minecraft's BlockEntityRenderState (class_11954): position, state and light of a block entity being drawn.
package net.minecraft;

public class class_11954 {
    public class_2338 field_62673;
    public class_2680 field_62674;
    public int field_62675;
}
