/*
 * Keeps one whole stack in slot 0 of an ItemDisplayBlockEntity and shows it on the FACING side.
 * Using the block with a held stack fills an empty display, and using it empty-handed moves the
 * stack to the main hand. After either use on the server, the slot is sent to every player in that
 * world as an ItemDisplayUpdatePacket. Picking the block copies the shown stack when the slot is
 * filled and no data is asked for.
 */
package net.pririria.exhibit.block;

import com.mojang.serialization.MapCodec;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.pririria.exhibit.block.entity.ItemDisplayBlockEntity;
import net.pririria.exhibit.payload.ItemDisplayUpdatePacket;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Full block that shows a whole stack, held in slot 0 of its ItemDisplayBlockEntity, on the face
 * given by FACING.
 */
public class ItemDisplayBlock extends class_2237 {

	public static final MapCodec<ItemDisplayBlock> CODEC = class_2248.method_54094(ItemDisplayBlock::new);

	public static final class_2754<class_2350> FACING = class_2741.field_12525;

	public ItemDisplayBlock(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state, boolean includeData) {
		// When the display is filled and includeData is false, the pick result is a copy of the
		// whole shown stack, so 16 diamonds on show give 16 diamonds; otherwise it falls back to
		// the block's own pick stack.
		if (world.method_8321(pos) instanceof ItemDisplayBlockEntity blockEntity) {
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
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(FACING);
		super.method_9515(builder);
	}

	/**
	 * FACING is the clicked side, so the shown face looks back at the player who placed it.
	 */
	@Nullable
	@Override
	public class_2680 method_9605(class_1750 ctx) {
		return this.method_9564().method_11657(FACING, ctx.method_8038());
	}

	@Nullable
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new ItemDisplayBlockEntity(pos, state);
	}

	@Override
	protected class_2464 method_9604(class_2680 state) {
		// Only the block's model is drawn here; the shown stack is drawn by the renderer
		// registered for the block entity.
		return class_2464.field_11458;
	}

	@Override
	protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
			class_1657 player, class_1268 hand, class_3965 hit) {

		if (world.method_8321(pos) instanceof ItemDisplayBlockEntity displayBlockEntity) {

			// An empty display takes the whole held stack, and the hand is left empty.
			if (displayBlockEntity.method_5442() && !stack.method_7960()) {
				// Slot 0 gets a copy because the next lines shrink the held stack by its own count
				// down to zero; storing the held object itself would leave an empty stack on show.
				// Holding 16 diamonds leaves 16 in the slot and an empty hand.
				displayBlockEntity.method_5447(0, stack.method_7972());
				world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15245, 0.8F, 2.0F);
				stack.method_7934(stack.method_7947());
				displayBlockEntity.method_5431();
				world.method_8413(pos, state, state, 0);
			}
			else if (stack.method_7960()) {
				// This branch is reached with an empty hand whether or not the display holds
				// anything; an empty display hands back an empty stack, and the slot's own stack
				// object goes to the main hand.
				class_1799 stackOnDisplay = displayBlockEntity.method_5438(0);
				player.method_6122(class_1268.field_5808, stackOnDisplay);

				world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15245, 0.8F, 1.0F);
				displayBlockEntity.method_5448();
				displayBlockEntity.method_5431();
				world.method_8413(pos, state, state, 0);
			}
			// Every player in the world gets slot 0 as it now is, after every server-side use.
			if (world instanceof class_3218 serverWorld) {
				for (class_3222 serverPlayerEntity : serverWorld.method_18456()) {
					ServerPlayNetworking.send(serverPlayerEntity, new ItemDisplayUpdatePacket(pos, displayBlockEntity.method_5438(0)));
				}
			}
		}

		// Success is returned in every case, including a filled display used with a non-empty
		// hand, where nothing changes but the packet is still sent.
		return class_1269.field_5812;
	}
}
