// Stand-in for Minecraft's Direction (class_2350): the six directions and their opposites.
package net.minecraft;

public enum class_2350 {
    field_11033("down", 0, -1, 0),
    field_11036("up", 0, 1, 0),
    field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1),
    field_11039("west", -1, 0, 0),
    field_11034("east", 1, 0, 0);

    private final String name;
    final int x, y, z;

    class_2350(String name, int x, int y, int z) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public static class_2350 byName(String name) {
        for (class_2350 direction : values()) {
            if (direction.name.equals(name)) return direction;
        }
        // An unknown name throws here, where Minecraft's Direction.byName gives null.
        throw new IllegalArgumentException("Unknown direction " + name);
    }

    @Override
    public String toString() {
        return name;
    }
}
