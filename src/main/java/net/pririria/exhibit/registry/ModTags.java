/*
 * Builds tag keys in the exhibit namespace. Blocks has only a private factory over the block
 * registry key, while Items defines five item tags. Which items each tag holds comes from tag
 * data, not from this code.
 */
package net.pririria.exhibit.registry;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModTags {
    public static class Blocks{
        private static class_6862<class_2248> createTag(String name){
            return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("exhibit", name));
        }
    }
    public static class Items{
        private static class_6862<class_1792> createTag(String name){
            return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("exhibit", name));

        }
        /**
         * Each constant is created once, when Items is initialized, and holds only an identifier.
         */
        public static final class_6862<class_1792> CAN_GO_IN_TOOL_RACK = createTag("can_go_in_tool_rack");
        public static final class_6862<class_1792> TOOLS = createTag("tools");
        public static final class_6862<class_1792> SWORDS = createTag("swords");
        public static final class_6862<class_1792> BOWS = createTag("bows");
        public static final class_6862<class_1792> HANDHELD_IN_TOOL_RACK = createTag("handheld_in_tool_rack");
    }
}
