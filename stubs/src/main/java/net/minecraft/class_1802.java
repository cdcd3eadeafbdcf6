// Stand-in for Minecraft's Items (class_1802): the handful of vanilla items the mod and the session use.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = item("air");
    public static final class_1792 field_8542 = block(class_2246.BEDROCK);
    public static final class_1792 field_8466 = block(class_2246.ENDER_CHEST);
    public static final class_1792 field_8281 = block(class_2246.field_10485);
    public static final class_1792 field_8141 = block(class_2246.field_10285);
    public static final class_1792 field_8477 = item("diamond");
    public static final class_1792 field_8143 = item("item_frame");
    public static final class_1792 field_28408 = item("glow_item_frame");
    public static final class_1792 field_8600 = item("stick");
    public static final class_1792 field_8675 = item("iron_ingot");
    public static final class_1792 field_42716 = item("brush");
    public static final class_1792 field_8868 = item("shears");

    static {
        // These tools are registered by id only, with no field to reach them, unlike the game's
        // Items, which keeps a field for each.
        for (String tool : new String[] {"diamond_sword", "iron_pickaxe", "iron_axe", "iron_shovel", "iron_hoe", "bow", "crossbow", "trident", "mace", "iron_spear"}) {
            item(tool);
        }
    }

    /** Empty on purpose: calling it registers the vanilla blocks and items before any mod, as the game's bootstrap does. */
    public static void bootstrap() {
    }

    private static class_1792 item(String path) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", path));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key)));
    }

    private static class_1792 block(class_2248 block) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_7923.field_41175.method_10221(block));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1747(block, new class_1792.class_1793().method_63686(key)));
    }
}
