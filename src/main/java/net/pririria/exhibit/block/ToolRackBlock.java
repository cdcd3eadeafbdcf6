/*
 * Defines a waterloggable block that holds one tool in a ToolRackBlockEntity and can face any of
 * six directions, with eight extra rotation steps. Placement takes the facing from the clicked
 * face, and the outline is a thin plate against that face. Using it with an allowed item stores
 * one of that item. Using it with an empty hand either cycles the rotation while sneaking or moves
 * the stored item into the main hand. After each use on the server, the slot is sent to every
 * player in the world with ToolRackUpdatePacket.
 */
package net.pririria.exhibit.block;

import com.mojang.serialization.MapCodec;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.pririria.exhibit.block.entity.ToolRackBlockEntity;
import net.pririria.exhibit.payload.ToolRackUpdatePacket;
import net.pririria.exhibit.registry.ExhibitConfig;
import net.pririria.exhibit.registry.ModTags;
import net.minecraft.class_10;
import net.minecraft.class_10225;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class ToolRackBlock extends class_2237 implements class_3737 {
    public static final MapCodec<ToolRackBlock> CODEC = ToolRackBlock.method_54094(ToolRackBlock::new);
    public static final class_2754<class_2350> FACING = class_2741.field_12525;
    public static class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * Eight steps, 0 to 7; sneak-using with an empty hand advances it and wraps 7 back to 0.
     */
    public static final class_2758 ROTATION = class_2758.method_11867("rotation", 0, 7);

    /**
     * Each plate is one pixel thick and spans 3 to 13 of 16 on the other two axes, flush with one
     * face of the block space.
     */
    private static final class_265 UP_SHAPE = class_2248.method_9541(3.0, 15.0, 3.0, 13.0, 16.0, 13.0);
    private static final class_265 DOWN_SHAPE = class_2248.method_9541(3.0, 0.0, 3.0, 13.0, 1.0, 13.0);
    private static final class_265 EAST_SHAPE = class_2248.method_9541(0.0, 3.0, 3.0, 1.0, 13.0, 13.0);
    private static final class_265 WEST_SHAPE = class_2248.method_9541(15.0, 3.0, 3.0, 16.0, 13.0, 13.0);
    private static final class_265 SOUTH_SHAPE = class_2248.method_9541(3.0, 3.0, 0.0, 13.0, 13.0, 1.0);
    private static final class_265 NORTH_SHAPE = class_2248.method_9541(3.0, 3.0, 15.0, 13.0, 13.0, 16.0);

    @Override
    protected class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state, boolean includeData) {
        if (world.method_8321(pos) instanceof ToolRackBlockEntity blockEntity) {
            if (!blockEntity.method_5438(0).method_7960() && !includeData) {
                return blockEntity.method_5438(0).method_7972();
            }
        }
        return super.method_9574(world, pos, state, includeData);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    public ToolRackBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(WATERLOGGED, false));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Picks the plate on the side opposite the facing, which is the face the rack was placed
        // on: facing WEST gives EAST_SHAPE at x 0 to 1, touching the block that was clicked. NORTH
        // falls to the default.
        return switch (state.method_11654(FACING)) {
            case field_11034 -> WEST_SHAPE;
            case field_11035 -> NORTH_SHAPE;
            case field_11039 -> EAST_SHAPE;
            case field_11036 -> UP_SHAPE;
            case field_11033 -> DOWN_SHAPE;
            default -> SOUTH_SHAPE;
        };
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every property set with a with call must be registered here, or setting it throws.
        builder.method_11667(FACING, WATERLOGGED, ROTATION);
        super.method_9515(builder);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
        // Only still water counts, so flowing water at the spot does not waterlog the rack.
        boolean waterlogged = fluidState.method_15772() == class_3612.field_15910;
        // Clicking the top of a block (UP) gives facing DOWN, and DOWN_SHAPE then lies on that
        // top.
        class_2350 facing = ctx.method_8038().method_10153();
        return this.method_9564()
                .method_11657(FACING, facing)
                .method_11657(WATERLOGGED, waterlogged);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        if (state.method_11654(WATERLOGGED)) {
            // Schedules a water tick at water's tick rate on each neighbor change, so the held
            // water can flow into newly opened space.
            tickView.method_64312(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    protected boolean method_9516(class_2680 state, class_10 type) {
        return false;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ToolRackBlockEntity(pos, state);
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Without a ToolRackBlockEntity here nothing happens, not even the sync, yet the same
        // result is returned.
        if (world.method_8321(pos) instanceof ToolRackBlockEntity displayBlockEntity) {

            // item id as string, for the config lists
            class_2960 itemId = class_7923.field_41178.method_10221(stack.method_7909());
            // Config entries are compared as exact full id strings such as minecraft:iron_pickaxe.
            String idString = itemId.toString();


            // Storing needs an empty rack, a non-empty hand, no sneaking, and either the tag or an
            // entry in any of the five config lists. One item is stored and the held stack shrinks
            // by one, so holding 3 leaves 2.
            if (displayBlockEntity.method_5442() && !stack.method_7960() && !player.method_5715() && (
                    stack.method_31573(ModTags.Items.CAN_GO_IN_TOOL_RACK) ||
                        (ExhibitConfig.can_go_in_tool_rack.contains(idString)) ||
                    ExhibitConfig.handheld_in_tool_rack.contains(idString) ||
                    ExhibitConfig.bows.contains(idString) ||
                    ExhibitConfig.swords.contains(idString) ||
                    ExhibitConfig.tools.contains(idString))) {
                displayBlockEntity.method_5447(0, stack.method_46651(1));

                world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15245, 0.8F, 2.0F);
                stack.method_7934(1);
                // Mark the block entity as dirty so the change is saved
                displayBlockEntity.method_5431();
                // Notifies listeners with the unchanged state so the new block entity data reaches
                // clients.
                world.method_8413(pos, state, state, 0);
            } else if (stack.method_7960()) {
                if (player.method_5715()) {
                    // Rotation is block state, so this path returns before the slot sync below; 3
                    // becomes 4, and 7 wraps to 0.
                    int current = state.method_11654(ROTATION);
                    int next = current + 1;
                    if (current != 7) {
                        world.method_8501(pos, state.method_11657(ROTATION, next));
                    } else {
                        world.method_8501(pos, state.method_11657(ROTATION, 0));
                    }
                    return class_1269.field_5812;
                }
                class_1799 stackOnDisplay = displayBlockEntity.method_5438(0);
                // The stored stack goes to the main hand, sounding at pitch 1.0 rather than the
                // 2.0 used when storing.
                player.method_6122(class_1268.field_5808, stackOnDisplay);
                world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15245, 0.8F, 1.0F);
                displayBlockEntity.method_5448();
                // Mark the block entity as dirty so the change is saved
                displayBlockEntity.method_5431();
                world.method_8413(pos, state, state, 0);
            }

            // Sync the TileEntity to the client
            if (!world.method_8608()) {
                class_3218 serverWorld = (class_3218) world;
                for (class_3222 serverPlayerEntity : serverWorld.method_18456()) {
                    ServerPlayNetworking.send(serverPlayerEntity, new ToolRackUpdatePacket(pos, displayBlockEntity.method_5438(0)));
                }
            }
        }
        return class_1269.field_5812;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return super.method_55766(state, world, pos, player, hit);
    }
}
