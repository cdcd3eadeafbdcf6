// Stand-in for Minecraft's BlockPos (class_2338): a block position.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public static final class_9139<class_9129, class_2338> field_48404 = new class_9139<>() {
        @Override
        public void encode(class_9129 buf, class_2338 pos) {
            // Writes three ints, where Minecraft's codec packs the position into one long.
            buf.writeInt(pos.x);
            buf.writeInt(pos.y);
            buf.writeInt(pos.z);
        }

        @Override
        public class_2338 decode(class_9129 buf) {
            return new class_2338(buf.readInt(), buf.readInt(), buf.readInt());
        }
    };

    public class_2338 offset(class_2350 direction) {
        return new class_2338(x + direction.x, y + direction.y, z + direction.z);
    }

    @Override
    public String toString() {
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
