// Stand-in for Minecraft's ModelCommandRenderer (class_11683); only its crumbling overlay type is named.
package net.minecraft;

public class class_11683 {
    public static class class_11792 {
    }
}
