/*
 * A thin panel that holds one item in index 0 of its DisplayPanelBlockEntity and fits against any
 * face, chosen from FACING. On use, a non-sneaking player with an item places a single copy of it.
 * With an empty hand, a sneaking player steps ROTATION from 0 to 7 and back to 0, and a
 * non-sneaking player takes the item back. After a place or take, the server sends a
 * DisplayPanelUpdatePacket with the position and the current stack to every player in the world.
 * The state also carries WATERLOGGED, which drives the reported fluid state and the fluid ticks.
 */
package net.pririria.exhibit.block;

import com.mojang.serialization.MapCodec;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.pririria.exhibit.block.entity.DisplayPanelBlockEntity;
import net.pririria.exhibit.payload.DisplayPanelUpdatePacket;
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

import org.jetbrains.annotations.Nullable;

public class DisplayPanelBlock extends class_2237 implements class_3737 {

	/**
	 * Built with method_54094 from the settings constructor and returned from method_53969.
	 */
	public static final MapCodec<DisplayPanelBlock> CODEC = DisplayPanelBlock.method_54094(DisplayPanelBlock::new);


	public static final class_2754<class_2350> FACING = class_2741.field_12525;
	public static class_2746 WATERLOGGED = class_2741.field_12508;

	/**
	 * Integer property limited to 0 through 7. This gives eight steps that the sneak-use branch
	 * cycles through.
	 */
	public static final class_2758 ROTATION = class_2758.method_11867("rotation", 0, 7);

	/**
	 * Returns a copy of the displayed item when index 0 is not empty and includeData is false. If
	 * either test fails, the parent's result is used.
	 */
	@Override
	protected class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state, boolean includeData) {
		if (world.method_8321(pos) instanceof DisplayPanelBlockEntity blockEntity) {
			if (!(blockEntity.method_5438(0).method_7960()) && !includeData) {
				return blockEntity.method_5438(0).method_7972();
			}
		}
		return super.method_9574(world, pos, state, includeData);
	}



	@Override
	protected MapCodec<? extends class_2237> method_53969() {
		return CODEC;
	}




	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {

		// Picks the shape from FACING. Any direction not listed falls to the default and gets
		// SOUTH_SHAPE.
		return switch (state.method_11654(FACING)) {
			default -> SOUTH_SHAPE;
			case field_11034 -> WEST_SHAPE;
			case field_11039 -> EAST_SHAPE;
			case field_11035 -> NORTH_SHAPE;
			case field_11036 -> UP_SHAPE;
			case field_11033 -> DOWN_SHAPE;
		};
	}


	/**
	 * The default state is set with WATERLOGGED false. FACING and ROTATION keep the defaults of
	 * method_9564.
	 */
	public DisplayPanelBlock(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(WATERLOGGED, false));
	}

	/**
	 * Coordinates are in sixteenths of a block. Each shape is a 10×10 plate one unit thick placed
	 * flush with one face; for example, UP_SHAPE spans y 15 to 16 and x/z 3 to 13.
	 */
	private static final class_265 UP_SHAPE = class_2248.method_9541(3.0, 15.0, 3.0, 13.0, 16.0, 13.0);
	private static final class_265 DOWN_SHAPE = class_2248.method_9541(3.0, 0.0, 3.0, 13.0, 1.0, 13.0);

	private static final class_265 EAST_SHAPE = class_2248.method_9541(0, 3.0, 3.0, 1.0, 13.0, 13.0);
	private static final class_265 WEST_SHAPE = class_2248.method_9541( 15.0, 3.0, 3.0, 16.0, 13.0, 13.0);
	private static final class_265 SOUTH_SHAPE = class_2248.method_9541(3.0, 3.0, 0, 13.0, 13.0, 1.0);
	private static final class_265 NORTH_SHAPE = class_2248.method_9541(3.0, 3.0, 15.0, 13.0, 13.0, 16.0);


	/**
	 * All three properties must be listed here, because the constructor, placement and rotation
	 * code set them on block states.
	 */
	@Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, WATERLOGGED, ROTATION);

		super.method_9515(builder);

	}

	@Nullable
	@Override
    public class_2680 method_9605(class_1750 ctx) {


		// The panel starts waterlogged only if the fluid already at the placement position equals
		// class_3612.field_15910.
		class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
		boolean waterlogged = fluidState.method_15772() == class_3612.field_15910;

		// FACING is the opposite (method_10153) of the direction taken from the placement context.
		class_2350 facing = ctx.method_8038().method_10153();

        return this.method_9564()
                .method_11657(FACING, facing)
				.method_11657(WATERLOGGED, waterlogged);
	}

	/**
	 * While waterlogged, the block asks tickView to schedule a fluid tick at its own position. The
	 * delay comes from the fluid's method_15789 for this world.
	 */
	@Override
	protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos,
			class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
		if (state.method_11654(WATERLOGGED)) {
			tickView.method_64312(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
		}

		return super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);

	}


	@Override
	protected class_2464 method_9604(class_2680 state) {
		return class_2464.field_11455;
	}

	/**
	 * Reports the still fluid only while WATERLOGGED is true, so water shows and behaves in the
	 * block.
	 */
	@Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

	/**
	 * Returns false for every path type.
	 */
	@Override
	protected boolean method_9516(class_2680 state, class_10 type) {
		return false;
	}


	@Nullable
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new DisplayPanelBlockEntity(pos, state);
	}



	/**
	 * The item changes run on whichever side calls this method. Only the broadcast near the end is
	 * limited to the server.
	 */
	@Override
	protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
			class_1657 player, class_1268 hand, class_3965 hit) {

		if (world.method_8321(pos) instanceof DisplayPanelBlockEntity displayBlockEntity) {

			// Placing needs an empty panel, a non-empty held stack and a player who is not
			// sneaking. A held item on a full panel, or while sneaking, matches neither branch.
			if (displayBlockEntity.method_5442() && stack.method_7960() == false && player.method_5715() == false) {
				// Only one item is stored. For example, a held stack of 16 leaves 15 in hand after
				// method_7934(1), and index 0 holds a count of 1.
				displayBlockEntity.method_5447(0, stack.method_46651(1));
				world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15245, 0.8F, 2.0F);
				stack.method_7934(1);
				displayBlockEntity.method_5431();
				// The same state is passed as both old and new with flags 0, so the block is not
				// changed; the update is only signalled.
				world.method_8413(pos, state, state, 0);

			}
			else if (stack.method_7960()) {
				// Sneaking with an empty hand rotates the panel. Worked example: current 3 gives
				// next 4, while current 7 is written as 0 instead of 8, which would be out of
				// range.
				if (player.method_5715()) {
					// Get the current rotation value
					int current = state.method_11654(ROTATION);

					// Increment by 1
					int next = current + 1;

					// Wrap around if needed
					if (current != 7) {
						world.method_8501(pos, state.method_11657(ROTATION, next));
					} else {
						world.method_8501(pos, state.method_11657(ROTATION, 0));
					}

					// Returns here, before the broadcast, so a rotation change sends no
					// DisplayPanelUpdatePacket.
					return class_1269.field_5812;
				}

				// The stored stack is read and handed to the field_5808 hand before the block
				// entity is cleared with method_5448.
				class_1799 stackOnDisplay = displayBlockEntity.method_5438(0);
				player.method_6122(class_1268.field_5808, stackOnDisplay);

				world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15245, 0.8F, 1.0F);
				displayBlockEntity.method_5448();
				displayBlockEntity.method_5431();
				world.method_8413(pos, state, state, 0);
			}
			// Runs after either branch, and also when neither ran. It sends the position and
			// whatever is now in index 0, which may be empty, to every player in this server
			// world.
			if (!world.method_8608()) {
				class_3218 serverWorld = (class_3218) world;
				for (class_3222 serverPlayerEntity : serverWorld.method_18456()) {


					ServerPlayNetworking.send(serverPlayerEntity, new DisplayPanelUpdatePacket(pos, displayBlockEntity.method_5438(0)));

				}
			}
		}






	return class_1269.field_5812;
	}

	/**
	 * Delegates to the parent with no added behaviour.
	 */
	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {



		return super.method_55766(state, world, pos, player, hit);


	}


}
