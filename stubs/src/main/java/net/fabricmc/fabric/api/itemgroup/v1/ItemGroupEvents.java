// Stand-in for Fabric API's ItemGroupEvents: listeners that change a creative tab's entries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_5321;
import net.minecraft.class_7706;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> key) {
        return EVENTS.computeIfAbsent(key, k -> new Event<>());
    }

    /** A tab's entries as the game builds them: its vanilla entries, then each listener's changes. */
    public static List<class_1792> contents(class_5321<class_1761> key) {
        List<class_1792> entries = new ArrayList<>(class_7706.VANILLA.get(key));
        modifyEntriesEvent(key).listeners().forEach(listener -> listener.modifyEntries(new FabricItemGroupEntries(entries)));
        return entries;
    }

    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
