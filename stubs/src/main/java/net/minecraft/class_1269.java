// Stand-in for Minecraft's ActionResult (class_1269).
package net.minecraft;

/**
 * Holds only success and pass, unlike the game's fuller set of results.
 */
public enum class_1269 {
    field_5812("success"),
    field_5811("pass");

    private final String name;

    class_1269(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
