// Stand-in for Minecraft's PlayerEntity (class_1657): a player's world, main hand and sneaking.
package net.minecraft;

public class class_1657 {
    private final class_1937 world;
    private class_1799 mainHand = class_1799.field_8037;
    private boolean sneaking;

    public class_1657(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_73183() {
        return world;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public class_1799 getMainHandStack() {
        return mainHand;
    }

    /**
     * Ignores the hand and sets the main-hand stack, unlike the game.
     */
    public void method_6122(class_1268 hand, class_1799 stack) {
        mainHand = stack;
    }
}
