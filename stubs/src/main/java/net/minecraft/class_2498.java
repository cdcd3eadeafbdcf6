// Stand-in for Minecraft's BlockSoundGroup (class_2498).
package net.minecraft;

/**
 * Keeps only a name, with no sounds, volume or pitch.
 */
public record class_2498(String name) {
    public static final class_2498 field_11537 = new class_2498("glass");
    public static final class_2498 field_11544 = new class_2498("stone");

    @Override
    public String toString() {
        return name;
    }
}
