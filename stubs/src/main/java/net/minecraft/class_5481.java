// Stand-in for Minecraft's OrderedText (class_5481): the text as the renderer draws it.
package net.minecraft;

public record class_5481(String string) {
}
