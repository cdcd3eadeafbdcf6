// Stand-in for Minecraft's ItemGroups (class_7706): the functional tab's key and its vanilla entries.
package net.minecraft;

import java.util.List;
import java.util.Map;

public final class class_7706 {
    public static final class_5321<class_1761> field_40197 = new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "functional"));
    public static final Map<class_5321<class_1761>, List<class_1792>> VANILLA = Map.of(field_40197, List.of(class_1802.field_8466, class_1802.field_8143, class_1802.field_28408));
}
