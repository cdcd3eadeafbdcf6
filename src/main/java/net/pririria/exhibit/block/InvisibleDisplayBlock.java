/*
 * A small display block that holds one item in index 0 of its InvisibleDisplayBlockEntity. On use,
 * any player holding an item stores one copy when the block is empty, and an empty hand takes the
 * item back. After any use, the server sends an InvisibleDisplayUpdatePacket with the position and
 * current stack to every player in the world. The block entity also ticks through
 * InvisibleDisplayBlockEntity::tick.
 */
package net.pririria.exhibit.block;

import com.mojang.serialization.MapCodec;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.pririria.exhibit.block.entity.InvisibleDisplayBlockEntity;
import net.pririria.exhibit.payload.InvisibleDisplayUpdatePacket;
import net.pririria.exhibit.registry.ModBlockEntities;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class InvisibleDisplayBlock extends class_2237{

	 /**
	  * A 12-unit cube centred in the block, with a 2-unit margin on every side (2 to 14 on each
	  * axis).
	  */
	 private static final class_265 SHAPE =  class_2248.method_9541(2.0, 2.0, 2.0, 14.0, 14.0, 14.0);

	public static final MapCodec<InvisibleDisplayBlock> CODEC = class_2237.method_54094(InvisibleDisplayBlock::new);
	
	public InvisibleDisplayBlock(class_4970.class_2251 settings) {
		super(settings);
	}

	/**
	 * Returns a copy of the stored item when index 0 has one and includeData is false. In all
	 * other cases the parent decides.
	 */
	@Override
	protected class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state, boolean includeData) {
		if (world.method_8321(pos) instanceof InvisibleDisplayBlockEntity blockEntity) {
			if (!(blockEntity.method_5438(0).method_7960()) && !includeData) {
				return blockEntity.method_5438(0).method_7972();
			}
		}
		return super.method_9574(world, pos, state, includeData);
	}




	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return SHAPE;

}

	/**
	 * Supplies the CODEC built from the settings constructor.
	 */
	protected MapCodec<? extends class_2237> method_53969() {
		return CODEC;

}
	
	@Nullable
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new InvisibleDisplayBlockEntity(pos, state);
	}

	@Override
	protected class_2464 method_9604(class_2680 state) {
		return class_2464.field_11455;
	}

	
	




	/**
	 * Unlike the display panel, there is no sneak check here. An empty hand always takes the item,
	 * and a held item is always placed on an empty block.
	 */
	@Override
	protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
			class_1657 player, class_1268 hand, class_3965 hit) {

		if (world.method_8321(pos) instanceof InvisibleDisplayBlockEntity displayBlockEntity) {

			// Only a single item goes in: the block entity gets a one-count copy and the held
			// stack loses one.
			if (displayBlockEntity.method_5442() && stack.method_7960() == false) {
				displayBlockEntity.method_5447(0, stack.method_46651(1));
				world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15245, 0.8F, 2.0F);
				stack.method_7934(1);
				displayBlockEntity.method_5431();
				world.method_8413(pos, state, state, 0);

			}
			else if (stack.method_7960()) {
				class_1799 stackOnDisplay = displayBlockEntity.method_5438(0);
				player.method_6122(class_1268.field_5808, stackOnDisplay);

				world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15245, 0.8F, 1.0F);
				displayBlockEntity.method_5448();
				displayBlockEntity.method_5431();
				world.method_8413(pos, state, state, 0);
			}
			// The broadcast runs after every use on the server, even if nothing changed. Each
			// player receives the position and the current index 0 stack.
			if (!world.method_8608()) {
				class_3218 serverWorld = (class_3218) world;
				for (class_3222 serverPlayerEntity : serverWorld.method_18456()) {


					ServerPlayNetworking.send(serverPlayerEntity, new InvisibleDisplayUpdatePacket(pos, displayBlockEntity.method_5438(0)));

				}
			}
		}




	return class_1269.field_5812;
}
	
	/**
	 * A ticker is returned only for INVISIBLE_DISPLAY_BE. Any other block entity type gets null
	 * and so is not ticked by this block.
	 */
	@Override
	public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
	   if (type == ModBlockEntities.INVISIBLE_DISPLAY_BE)
		   return InvisibleDisplayBlockEntity::tick;
	   return null;
		
	}

	
}
