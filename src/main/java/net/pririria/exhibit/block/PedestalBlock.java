/*
 * A pedestal that displays one item from index 0 of its PedestalBlockEntity. Its outline combines
 * a base, a column and a top plate. Every use is handled only when the world is a class_3218
 * server world: a held item is placed when the pedestal is empty, and an empty-handed,
 * non-sneaking player takes the item back. The pedestal then sends a PedestalBlockUpdatePayload
 * with the position and current stack to every player in that world. The block entity ticks
 * through PedestalBlockEntity::tick.
 */
package net.pririria.exhibit.block;

import com.mojang.serialization.MapCodec;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.pririria.exhibit.block.entity.PedestalBlockEntity;
import net.pririria.exhibit.payload.PedestalBlockUpdatePayload;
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
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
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

public class PedestalBlock extends class_2237 implements class_2343 {

	public PedestalBlock(class_4970.class_2251 settings) {
		super(settings);
	}




	/**
	 * Gives a copy of the displayed item when index 0 is not empty and includeData is false.
	 * Otherwise it falls back to the parent.
	 */
	@Override
	protected class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state, boolean includeData) {
		if (world.method_8321(pos) instanceof PedestalBlockEntity blockEntity) {
			if (!(blockEntity.method_5438(0).method_7960()) && !includeData) {
				return blockEntity.method_5438(0).method_7972();
			}
		}
		return super.method_9574(world, pos, state, includeData);
	}







	/**
	 * Built with method_54094 and returned from method_53969.
	 */
	public static final MapCodec<PedestalBlock> CODEC = class_2248.method_54094(PedestalBlock::new);

	@Override
	protected MapCodec<? extends class_2237> method_53969() {
		return CODEC;
	}

	
	
	@Nullable
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new PedestalBlockEntity(pos, state);
	}

	@Override
	protected class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	
	
	
	

	@Override
	protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
			class_1657 player, class_1268 hand, class_3965 hit) {

		// All work sits inside this server check, so a client-side call changes nothing and only
		// returns the result.
		if(world instanceof class_3218 serverWorld){

			if (world.method_8321(pos) instanceof PedestalBlockEntity pedestalBlockEntity) {

				// One item is moved. For example, a held stack of 5 becomes 4, and the pedestal
				// holds a one-count copy.
				if (pedestalBlockEntity.method_5442() && stack.method_7960() == false) {
					pedestalBlockEntity.method_5447(0, stack.method_46651(1));
					// The sound is played with a null player argument at 0.5 volume. Placing uses
					// pitch 2.0 and taking uses 1.0.
					world.method_8396(null, pos, class_3417.field_15197, class_3419.field_15245, 0.5F, 2.0F);
					stack.method_7934(1);
					pedestalBlockEntity.method_5431();
					world.method_8413(pos, state, state, 0);

				}
				else if (stack.method_7960() && !player.method_5715()) {
					class_1799 stackOnPedestal = pedestalBlockEntity.method_5438(0);
					player.method_6122(class_1268.field_5808, stackOnPedestal);

					world.method_8396(null, pos, class_3417.field_15197, class_3419.field_15245, 0.5F, 1.0F);
					pedestalBlockEntity.method_5448();
					pedestalBlockEntity.method_5431();
					world.method_8413(pos, state, state, 0);
				}

				// Sent after every server-side use. Each player in the world gets the position and
				// the current index 0 stack, empty or not.
				for (class_3222 serverPlayerEntity : serverWorld.method_18456()) {
					ServerPlayNetworking.send(serverPlayerEntity, new PedestalBlockUpdatePayload(pos, pedestalBlockEntity.method_5438(0)));

				}


			}
		}


	return class_1269.field_5812;
}

	/**
	 * The base is 16×2×16 at the bottom. The column spans 3 to 13 and rises from 2 to 12. The top
	 * plate spans 1 to 15 from 11 to 15 and overlaps the column between 11 and 12. The three boxes
	 * are combined by class_259.method_17786.
	 */
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_17786(

        class_2248.method_9541(0, 0, 0, 16, 2, 16),
		new class_265[]{
		class_2248.method_9541(3.0, 2.0, 3.0, 13.0, 12.0, 13.0),
		class_2248.method_9541( 1.0, 11.0, 1.0, 15.0, 15.0, 15.0)
		});
	}

	/**
	 * A ticker is returned only for PEDESTAL_BE. Any other type gets null.
	 */
	@Override
	public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
	   if (type == ModBlockEntities.PEDESTAL_BE)
		   return PedestalBlockEntity::tick;
	   return null;
		
	}
}
