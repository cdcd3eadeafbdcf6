// Stand-in for Minecraft's TextRenderer (class_327): every glyph is 5 units wide with 1 unit between glyphs.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        return text.isEmpty() ? 0 : text.length() * 6 - 1;
    }

    public enum class_6415 {
        field_33995
    }
}
