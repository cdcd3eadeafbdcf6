// Stand-in for Minecraft's ItemGroup (class_1761): only the type that creative tab keys name.
package net.minecraft;

public class class_1761 {
}
