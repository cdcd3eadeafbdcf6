// Stand-in for Minecraft's RegistryWrapper (class_7225); its WrapperLookup is only passed on.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
