// Stand-in for Minecraft's ItemStack (class_1799): an item and a count.
package net.minecraft;

/**
 * Carries only an item and a raw count, with no components and no max-count limit, and its packet
 * codec writes just the id string and count, unlike the game's stack.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    /** Refuses an empty stack, as the game's non-optional stack codec does. */
    public static final class_9139<class_9129, class_1799> field_48349 = new class_9139<>() {
        @Override
        public void encode(class_9129 buf, class_1799 stack) {
            if (stack.method_7960()) throw new IllegalArgumentException("Empty ItemStack not allowed");
            buf.writeString(stack.item.id().toString());
            buf.writeInt(stack.count);
        }

        @Override
        public class_1799 decode(class_9129 buf) {
            class_1792 item = class_7923.field_41178.get(class_2960.parse(buf.readString()));
            int count = buf.readInt();
            if (item == null || item == class_1802.field_8162 || count <= 0) throw new IllegalArgumentException("Empty ItemStack not allowed");
            return new class_1799(item, count);
        }
    };

    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(item, count);
    }

    public class_1799 method_46651(int count) {
        return method_7960() ? field_8037 : new class_1799(item, count);
    }

    public void method_7934(int amount) {
        if (this != field_8037) count -= amount;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.contains(method_7909().id());
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : count + " " + item;
    }
}
