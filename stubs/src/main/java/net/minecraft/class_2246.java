// Stand-in for Minecraft's Blocks (class_2246): air and the few vanilla blocks the mod and the stand-in items use.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = block("air", class_4970.class_2251.method_9637());
    public static final class_2248 field_10485 = block("obsidian", class_4970.class_2251.method_9637().method_9632(50.0F).method_9626(class_2498.field_11544));
    /**
     * Glass pane here, and the ender chest below, are plain blocks, unlike the game's own pane and
     * ender chest classes.
     */
    public static final class_2248 field_10285 = block("glass_pane", class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488());
    public static final class_2248 field_10148 = block("glass", class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488());
    static final class_2248 BEDROCK = block("bedrock", class_4970.class_2251.method_9637().method_9632(-1.0F));
    static final class_2248 ENDER_CHEST = block("ender_chest", class_4970.class_2251.method_9637().method_9632(22.5F));

    private static class_2248 block(String path, class_4970.class_2251 settings) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", path));
        return class_2378.method_39197(class_7923.field_41175, key, new class_2248(settings.method_63500(key)));
    }

    public static boolean method_26114(class_2680 state, class_1922 world, class_2338 pos, Object entityType) {
        return false;
    }

    public static boolean method_26122(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }
}
