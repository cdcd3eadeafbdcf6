// Stand-in for Minecraft's Inventories (class_1262): writes and reads a list of stacks as an "Items" list.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1262 {
    public static void method_5426(class_11372 view, class_2371<class_1799> stacks) {
        List<class_2487> items = new ArrayList<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            class_1799 stack = stacks.get(slot);
            if (stack.method_7960()) continue;
            class_2487 item = new class_2487();
            item.put("Slot", slot);
            item.put("id", stack.method_7909().id().toString());
            item.put("count", stack.method_7947());
            items.add(item);
        }
        view.nbt().put("Items", items);
    }

    /** Sets the slots that the list names; slots it leaves out keep their stack. */
    public static void method_5429(class_11368 view, class_2371<class_1799> stacks) {
        for (class_2487 item : view.nbt().getList("Items")) {
            int slot = (Integer) item.get("Slot");
            class_1792 type = class_7923.field_41178.get(class_2960.parse((String) item.get("id")));
            if (slot >= 0 && slot < stacks.size() && type != null) stacks.set(slot, new class_1799(type, (Integer) item.get("count")));
        }
    }
}
