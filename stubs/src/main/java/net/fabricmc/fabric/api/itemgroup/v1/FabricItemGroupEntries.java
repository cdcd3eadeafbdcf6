// Stand-in for Fabric API's FabricItemGroupEntries: inserts entries into a creative tab.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.Arrays;
import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_1935;

public final class FabricItemGroupEntries {
    private final List<class_1792> entries;

    FabricItemGroupEntries(List<class_1792> entries) {
        this.entries = entries;
    }

    /** Inserts the items right after the anchor, in order; with no anchor in the tab, at its end. */
    public void addAfter(class_1935 anchor, class_1935... items) {
        List<class_1792> added = Arrays.stream(items).map(class_1935::method_8389).toList();
        int index = entries.indexOf(anchor.method_8389());
        entries.addAll(index < 0 ? entries.size() : index + 1, added);
    }
}
