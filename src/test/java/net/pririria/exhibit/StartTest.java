/*
 * Checks the text that Game.START collected when the loader started in client mode. Each listed
 * mixin, registration, payload receiver, renderer, render layer and config line must appear in it,
 * and every one of the five blocks must have its own block line. Matching is by substring, so
 * order and extra lines are free.
 */
package net.pririria.exhibit;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void clientStartAppliesEveryMixinAndPrintsWhatTheEntrypointsRegistered() {
        // Game.START is filled once, by Game's static initializer, so this test reads that output
        // rather than starting the loader again.
        String start = String.join("\n", Game.START);
        for (String line : List.of(
                "mixin net.pririria.exhibit.mixin.ExampleMixin applied to net.minecraft.server.MinecraftServer",
                "mixin net.pririria.exhibit.mixin.ItemModelManagerAccessor applied to net.minecraft.class_10442",
                "mixin net.pririria.exhibit.mixin.ItemModelResolverAccessor applied to net.minecraft.class_10442",
                "block exhibit:item_display (hardness 0.3, sounds glass, not opaque), item exhibit:item_display",
                "block entity type exhibit:pedestal_be for [exhibit:obsidian_pedestal]",
                "payload type exhibit:pedestal_block_update, client receiver net.pririria.exhibit.payload.PedestalBlockUpdatePayload$Receiver",
                "payload type exhibit:item_display_update, client receiver net.pririria.exhibit.payload.ItemDisplayUpdatePacket$Reciever",
                "renderer for exhibit:pedestal_be: net.pririria.exhibit.block.entity.renderer.PedestalBlockEntityRenderer",
                "renderer for exhibit:item_display_be: net.pririria.exhibit.block.entity.renderer.ItemDisplayBlockEntityRenderer",
                "render layer cutout for exhibit:obsidian_pedestal",
                "config exhibit tools = [minecraft:stick]",
                "config exhibit bows = []")) {
            assertTrue(start.contains(line), line + " missing from:\n" + start);
        }
        // The " (" after the id ties each name to its block registration line, which is followed
        // by its properties.
        for (String block : List.of("obsidian_pedestal", "invisible_display", "display_panel", "tool_rack", "item_display")) {
            assertTrue(start.contains("block exhibit:" + block + " ("), block + " missing from:\n" + start);
        }
    }
}
