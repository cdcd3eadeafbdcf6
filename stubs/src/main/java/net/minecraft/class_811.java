// Stand-in for Minecraft's ItemDisplayContext (class_811).
package net.minecraft;

/**
 * Minecraft defines more display contexts than these two.
 */
public enum class_811 {
    field_4319("fixed"),
    field_4320("thirdperson_righthand");

    private final String name;

    class_811(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
