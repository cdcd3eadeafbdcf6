// Stand-in for Minecraft's ItemTags (class_3489): the vanilla item tags the mod names.
package net.minecraft;

public final class class_3489 {
    public static final class_6862<class_1792> field_42611 = of("swords");
    public static final class_6862<class_1792> field_42612 = of("shovels");
    public static final class_6862<class_1792> field_42613 = of("pickaxes");
    public static final class_6862<class_1792> field_42614 = of("axes");
    public static final class_6862<class_1792> field_42615 = of("hoes");
    public static final class_6862<class_1792> field_48309 = of("enchantable/trident");
    public static final class_6862<class_1792> field_48311 = of("enchantable/bow");
    public static final class_6862<class_1792> field_48313 = of("enchantable/crossbow");
    public static final class_6862<class_1792> field_50109 = of("enchantable/mace");
    public static final class_6862<class_1792> field_63257 = of("spears");

    private static class_6862<class_1792> of(String path) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("minecraft", path));
    }
}
