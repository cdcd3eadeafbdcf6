// Stand-in for Minecraft's Fluid (class_3611): a fluid with its tick rate.
package net.minecraft;

public final class class_3611 {
    private final String id;
    private final int tickRate;
    private final class_3610 still = new class_3610(this);

    class_3611(String id, int tickRate) {
        this.id = id;
        this.tickRate = tickRate;
    }

    public int method_15789(class_4538 world) {
        return tickRate;
    }

    /**
     * Ignores falling; Minecraft's water sets its falling property.
     */
    public class_3610 method_15729(boolean falling) {
        return still;
    }

    @Override
    public String toString() {
        return id;
    }
}
