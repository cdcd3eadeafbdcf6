/*
 * Declares user-editable string-list settings through MidnightConfig, whose @Entry fields are read
 * and written as static values.
 */
package net.pririria.exhibit.registry;

import eu.midnightdust.lib.config.MidnightConfig;

import java.util.Arrays;
import java.util.List;

public class ExhibitConfig extends MidnightConfig {

    /**
     * Each list starts empty through Arrays.asList(), which returns a fixed-size list.
     */
    @Entry public static List<String> can_go_in_tool_rack = Arrays.asList();
    @Entry public static List<String> handheld_in_tool_rack = Arrays.asList();
    @Entry public static List<String> bows = Arrays.asList();
    @Entry public static List<String> swords = Arrays.asList();
    @Entry public static List<String> tools = Arrays.asList();
}
