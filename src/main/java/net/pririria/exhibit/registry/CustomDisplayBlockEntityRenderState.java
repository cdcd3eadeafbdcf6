/*
 * Holds public, mutable render data for one displayed item: the stack, a light position, the
 * world, three rotation floats, and one item render state built once per instance.
 */
package net.pririria.exhibit.registry;

import net.minecraft.class_10444;
import net.minecraft.class_11954;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

public class CustomDisplayBlockEntityRenderState extends class_11954 {
    public class_1799 itemStack;
    public class_2338 lightPosition;
    public class_1937 blockEntityWorld;
    public float rotation;
    public float renderingRotation;
    public float oldRenderingRotation;
    public final class_10444 itemRenderState = new class_10444();
}
