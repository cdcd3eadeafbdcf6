// Stand-in for Minecraft's CameraRenderState (class_12075); the mod reads nothing from it.
package net.minecraft;

public class class_12075 {
}
