/*
 * Each test runs command lines through Game.play on a fresh world and checks the text printed for
 * single commands by index: out.get(n) is the output of line n counted from zero, so in the first
 * test out.get(2) is the first use. The has helper only needs each expected line to occur as a
 * substring, so other output and its order are free. The assertFalse calls check that something,
 * such as a payload or a sound, did not happen.
 */
package net.pririria.exhibit;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Each display block's job played through a session in client mode, then the rules they rest on.
 */
class PlayTest {

    private static void has(String block, String... lines) {
        for (String line : lines) {
            assertTrue(block.contains(line), "'" + line + "' missing from:\n" + block);
        }
    }

    @Test
    void pedestalTakesOneItemOnTheServerAndSpinsItOverItsTop() throws Exception {
        List<String> out = Game.play(
                "place exhibit:obsidian_pedestal 0 1 0 up",
                "hold minecraft:diamond 3",
                "use 0 1 0",
                "tick 2",
                "render 0 1 0 0.5",
                "pick 0 1 0",
                "shape 0 1 0",
                "sneak on",
                "hold empty",
                "use 0 1 0",
                "sneak off",
                "use 0 1 0");
        // Holding three, one use moves a single diamond: 2 stay in the hand, and 1 is in the
        // server slot and, through the payload, in the client slot.
        has(out.get(2), "payload exhibit:pedestal_block_update to player", "hand 2 minecraft:diamond",
                "server slot 0: 1 minecraft:diamond", "client slot 0: 1 minecraft:diamond");
        // Two ticks give 1.5 and 3 degrees, half way 2.25; the item stands on the top face at 15/16.
        has(out.get(4), "item 1 minecraft:diamond model missing fixed light 15728880 overlay 655360 "
                + "pose [0.600 0.000 0.024 0.500 | 0.000 0.600 0.000 1.237 | -0.024 0.000 0.600 0.500]");
        // In the pose above, y 1.237 is 15/16 plus half the 0.6 scale (0.9375 + 0.3), and 0.024 is
        // 0.6 × sin 2.25°. Picking gives the one diamond on show.
        has(out.get(5), "pick 1 minecraft:diamond");
        // Three boxes make a base, a column and a top, and the top ends at 0.9375, the 15/16 the
        // renderer stands the item on.
        has(out.get(6), "shape box(0.0000, 0.0000, 0.0000, 1.0000, 0.1250, 1.0000) box(0.1875, 0.1250, 0.1875, 0.8125, 0.7500, 0.8125) "
                + "box(0.0625, 0.6875, 0.0625, 0.9375, 0.9375, 0.9375)");
        // A sneaking use with an empty hand still sends the payload, but it leaves the diamond in
        // place and plays no sound.
        has(out.get(9), "payload exhibit:pedestal_block_update", "hand empty", "server slot 0: 1 minecraft:diamond");
        assertFalse(out.get(9).contains("sound"), out.get(9));
        // Once sneaking stops, an empty-handed use takes the one diamond back.
        has(out.get(11), "hand 1 minecraft:diamond", "server slot 0: empty");
    }

    @Test
    void invisibleDisplayIgnoresSneakingAndDropsItsItemWhenBroken() throws Exception {
        List<String> out = Game.play(
                "place exhibit:invisible_display 0 1 0 up",
                "hold minecraft:obsidian 2",
                "sneak on",
                "use 0 1 0",
                "render 0 1 0",
                "shape 0 1 0",
                "hold empty",
                "use 0 1 0",
                "use 0 1 0",
                "hold minecraft:obsidian",
                "use 0 1 0",
                "break 0 1 0");
        // Sneaking makes no difference here: the use still takes one of the two obsidian.
        has(out.get(3), "payload exhibit:invisible_display_update", "hand 1 minecraft:obsidian", "client slot 0: 1 minecraft:obsidian");
        // A block item at 0.75 of full size, centred in the block.
        has(out.get(4), "item 1 minecraft:obsidian model missing fixed light 15728880 overlay 655360 "
                + "pose [0.750 0.000 0.000 0.500 | 0.000 0.750 0.000 0.500 | 0.000 0.000 0.750 0.500]");
        has(out.get(5), "shape box(0.1250, 0.1250, 0.1250, 0.8750, 0.8750, 0.8750)");
        // The first empty-handed use takes the obsidian back, the second finds nothing, and then
        // one obsidian goes back in before the break.
        has(out.get(7), "hand 1 minecraft:obsidian", "server slot 0: empty");
        // Breaking drops both the stored stack and the block's own item at its position.
        has(out.get(11), "drop 1 minecraft:obsidian at [0, 1, 0]", "drop 1 exhibit:invisible_display at [0, 1, 0]");
    }

    @Test
    void displayPanelFacesAwayFromTheClickedSideAndStepsItsRotation() throws Exception {
        List<String> out = Game.play(
                "place exhibit:display_panel 0 1 0 north",
                "hold minecraft:diamond",
                "use 0 1 0",
                "sneak on",
                "hold empty",
                "use 0 1 0",
                "render 0 1 0",
                "sneak off",
                "use 0 1 0",
                "hold minecraft:obsidian",
                "sneak on",
                "use 0 1 0",
                "sneak off",
                "use 0 1 0",
                "render 0 1 0",
                "break 0 1 0");
        // Placed against north, the panel faces south with rotation 0.
        has(out.get(0), "placed exhibit:display_panel[facing=south,rotation=0,waterlogged=false] at [0, 1, 0]");
        has(out.get(2), "payload exhibit:display_panel_update", "server slot 0: 1 minecraft:diamond", "client slot 0: 1 minecraft:diamond");
        // A sneaking empty-handed use steps rotation from 0 to 1 without moving the diamond or
        // sending a payload. Rotation 1 is the 45-degree turn in the render at out.get(6), where
        // cos and sin are both 0.707.
        has(out.get(5), "state exhibit:display_panel[facing=south,rotation=0,waterlogged=false] -> exhibit:display_panel[facing=south,rotation=1,waterlogged=false]",
                "server slot 0: 1 minecraft:diamond");
        assertFalse(out.get(5).contains("payload"), out.get(5));
        // Turned 45 degrees about Z, then a flat item sits 0.47 toward the south face.
        has(out.get(6), "item 1 minecraft:diamond model missing fixed light 15728880 overlay 655360 "
                + "pose [0.707 -0.707 0.000 0.500 | 0.707 0.707 0.000 0.500 | 0.000 0.000 1.000 0.970]");
        has(out.get(8), "hand 1 minecraft:diamond", "server slot 0: empty");
        // A sneaking use while holding obsidian leaves it in the hand, so only the non-sneaking
        // use at out.get(13) puts it on the panel.
        has(out.get(11), "hand 1 minecraft:obsidian", "server slot 0: empty");
        // A block item sits the full 0.5 out, at the face.
        has(out.get(14), "item 1 minecraft:obsidian model missing fixed light 15728880 overlay 655360 "
                + "pose [0.707 -0.707 0.000 0.500 | 0.707 0.707 0.000 0.500 | 0.000 0.000 1.000 1.000]");
        has(out.get(15), "drop 1 minecraft:obsidian at [0, 1, 0]", "drop 1 exhibit:display_panel at [0, 1, 0]");
    }

    @Test
    void toolRackPosesTaggedItemsBesideItsOwnModel() throws Exception {
        List<String> out = Game.play(
                "place exhibit:tool_rack 0 1 0 south",
                "hold minecraft:iron_spear",
                "use 0 1 0",
                "render 0 1 0",
                "hold empty",
                "use 0 1 0",
                "hold minecraft:iron_pickaxe",
                "use 0 1 0",
                "render 0 1 0",
                "hold empty",
                "use 0 1 0",
                "hold minecraft:bow",
                "use 0 1 0",
                "render 0 1 0");
        has(out.get(0), "placed exhibit:tool_rack[facing=north,rotation=0,waterlogged=false]");
        has(out.get(2), "payload exhibit:tool_rack_update", "hand empty", "client slot 0: 1 minecraft:iron_spear");
        // Each render also draws the rack's own item with its own model, and only the first entry
        // of its pose, -1, is fixed here.
        String rack = "item 1 exhibit:tool_rack model exhibit:tool_rack_model fixed light 15728880 overlay 655360 pose [-1.000 0.000 0.000 ";
        // A spear is handheld: drawn diagonally in the third person pose.
        has(out.get(3), "item 1 minecraft:iron_spear model missing thirdperson_righthand light 15728880 overlay 655360 "
                + "pose [0.000 0.000 1.000 0.375 | 0.000 -1.000 0.000 0.500 | 1.000 0.000 0.000 0.100]", rack);
        // The spear comes back out before the pickaxe goes in. In the pickaxe pose, 0.454 is 0.5 −
        // 0.065 × 0.707, the sideways nudge split over x and y by the 45-degree turn.
        has(out.get(5), "hand 1 minecraft:iron_spear");
        // A tool is nudged 0.065 sideways, a bow turned a further 90 degrees.
        has(out.get(8), "item 1 minecraft:iron_pickaxe model missing fixed light 15728880 overlay 655360 "
                + "pose [-0.707 -0.707 0.000 0.454 | -0.707 0.707 0.000 0.454 | 0.000 0.000 -1.000 0.100]", rack);
        // The bow keeps its centre at 0.5 on both axes, with no nudge.
        has(out.get(13), "item 1 minecraft:bow model missing fixed light 15728880 overlay 655360 "
                + "pose [-0.707 0.707 0.000 0.500 | 0.707 0.707 0.000 0.500 | 0.000 0.000 -1.000 0.100]", rack);
    }

    @Test
    void itemDisplayShowsTheWholeStackWithItsCount() throws Exception {
        List<String> out = Game.play(
                "place exhibit:item_display 0 1 0 east",
                "hold minecraft:diamond 16",
                "use 0 1 0",
                "render 0 1 0",
                "hold empty",
                "use 0 1 0",
                "hold minecraft:diamond",
                "use 0 1 0",
                "render 0 1 0");
        // The item display takes the clicked side itself as its facing, unlike the panel and the
        // rack.
        has(out.get(0), "placed exhibit:item_display[facing=east] at [0, 1, 0]");
        has(out.get(2), "payload exhibit:item_display_update", "hand empty", "server slot 0: 16 minecraft:diamond", "client slot 0: 16 minecraft:diamond");
        // On the east face, turned to look east, with the count in front of it.
        has(out.get(3), "item 16 minecraft:diamond model missing fixed light 15728880 overlay 655360 "
                + "pose [0.000 0.000 0.600 0.860 | 0.000 0.600 0.000 0.500 | -0.600 0.000 0.000 0.500]", "text \"16\" at 0.0 0.0 color ffffffff");
        // The empty-handed use returns all 16 and empties both the server and the client slot.
        has(out.get(5), "hand 16 minecraft:diamond", "server slot 0: empty", "client slot 0: empty");
        // A single diamond on show is drawn with no count text.
        assertFalse(out.get(8).contains("text"), out.get(8));
    }

    @Test
    void savingKeepsEachBlocksSlot() throws Exception {
        // One line holds five swords, then each block at x = 0 to 4 gets a place, a use and a save
        // line. The save for block x therefore prints at out.get(3 + 3x), for example out.get(15)
        // for the item display.
        List<String> lines = new java.util.ArrayList<>(List.of("hold minecraft:diamond_sword 5"));
        List<String> blocks = List.of("obsidian_pedestal", "invisible_display", "display_panel", "tool_rack", "item_display");
        for (int x = 0; x < blocks.size(); x++) {
            lines.addAll(List.of("place exhibit:" + blocks.get(x) + " " + x + " 1 0 up", "use " + x + " 1 0", "save " + x + " 1 0"));
        }
        List<String> out = Game.play(lines.toArray(String[]::new));
        for (int x = 0; x < blocks.size(); x++) {
            // The number after count: is left open; only a non-empty loaded slot is required.
            has(out.get(3 + 3 * x), "saved {Items:[{Slot:0,id:\"minecraft:diamond_sword\",count:", "loaded slot 0: ");
            assertFalse(out.get(3 + 3 * x).contains("loaded slot 0: empty"), out.get(3 + 3 * x));
        }
    }

    @Test
    void creativeTabListsTheBlocksAfterTheirAnchors() throws Exception {
        // The five blocks must follow their anchors in exactly this order, so the whole line is
        // matched.
        has(Game.play("creative").get(0), "creative tab minecraft:functional: minecraft:ender_chest, exhibit:obsidian_pedestal, minecraft:item_frame, "
                + "minecraft:glow_item_frame, exhibit:item_display, exhibit:tool_rack, exhibit:invisible_display, exhibit:display_panel");
    }

    @Test
    void rotationWrapsFromSevenToZero() throws Exception {
        // The rack placed up faces down, and each sneaking empty-handed use from out.get(2) on
        // steps its rotation by one.
        List<String> lines = new java.util.ArrayList<>(List.of("place exhibit:tool_rack 0 1 0 up", "sneak on"));
        for (int i = 0; i < 8; i++) lines.add("use 0 1 0");
        List<String> out = Game.play(lines.toArray(String[]::new));
        // The seventh use, out.get(8), steps 6 to 7, and the eighth steps 7 back to 0, so rotation
        // takes eight values.
        has(out.get(8), "rotation=6,waterlogged=false] -> exhibit:tool_rack[facing=down,rotation=7,");
        has(out.get(9), "rotation=7,waterlogged=false] -> exhibit:tool_rack[facing=down,rotation=0,");
    }

    @Test
    void toolRackRefusesAnItemOutsideTheTagAndTheConfig() throws Exception {
        // A diamond is listed by neither the tag nor the config: the use still reports success,
        // but the diamond stays in hand and no sound plays.
        String use = Game.play("place exhibit:tool_rack 0 1 0 up", "hold minecraft:diamond", "use 0 1 0").get(2);
        has(use, "result success", "hand 1 minecraft:diamond", "server slot 0: empty");
        assertFalse(use.contains("sound"), use);
    }

    @Test
    void toolRackTakesAnItemThatOnlyTheConfigLists() throws Exception {
        // The config that Game writes lists minecraft:stick under tools, which is what lets the
        // rack take it.
        has(Game.play("place exhibit:tool_rack 0 1 0 up", "hold minecraft:stick", "use 0 1 0").get(2),
                "hand empty", "server slot 0: 1 minecraft:stick", "client slot 0: 1 minecraft:stick");
    }

    @Test
    void anEmptySlotTravelsAsTheMarkerAndArrivesEmpty() throws Exception {
        // out.get(4) is the second use, the one that takes the diamond out.
        String takeOut = Game.play("place exhibit:display_panel 0 1 0 up", "hold minecraft:diamond", "use 0 1 0", "hold empty", "use 0 1 0").get(4);
        // The update packet lists no items, which leaves the client's slot as it was; the payload empties it.
        has(takeOut, "update packet [0, 1, 0] {Items:[]}", "DisplayPanelUpdatePacket[blockPos=[0, 1, 0], itemStack=1 minecraft:bedrock]",
                "client slot 0: empty");
    }

    @Test
    void aPanelPlacedInWaterIsWaterloggedAndSchedulesWaterTicks() throws Exception {
        // The first panel is placed in water and the second without, and each gets a neighbor
        // update.
        List<String> out = Game.play("place exhibit:display_panel 0 1 0 north water", "neighbor 0 1 0",
                "place exhibit:display_panel 2 1 0 north", "neighbor 2 1 0");
        has(out.get(0), "waterlogged=true");
        // Only the waterlogged panel schedules a water tick, 5 ticks ahead, on its neighbor
        // update.
        has(out.get(1), "scheduled fluid tick minecraft:water at [0, 1, 0] in 5 ticks");
        has(out.get(2), "waterlogged=false");
        assertFalse(out.get(3).contains("scheduled"), out.get(3));
    }
}
