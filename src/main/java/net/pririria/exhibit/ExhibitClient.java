/*
 * Client-only setup. It puts OBSIDIAN_PEDESTAL into a render layer and ties each of the five block
 * entity types to its renderer constructor. It then registers a global receiver for each payload
 * ID that the block classes broadcast after an item is placed or removed. Every ID used here must
 * already be registered with its CODEC in Exhibit.onInitialize, or the client would have no codec
 * to decode the payload with.
 */
package net.pririria.exhibit;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.pririria.exhibit.block.entity.renderer.DisplayPanelBlockEntityRenderer;
import net.pririria.exhibit.block.entity.renderer.InvisibleDisplayBlockEntityRenderer;
import net.pririria.exhibit.block.entity.renderer.ItemDisplayBlockEntityRenderer;
import net.pririria.exhibit.block.entity.renderer.PedestalBlockEntityRenderer;
import net.pririria.exhibit.block.entity.renderer.ToolRackBlockEntityRenderer;
import net.pririria.exhibit.payload.DisplayPanelUpdatePacket;
import net.pririria.exhibit.payload.InvisibleDisplayUpdatePacket;
import net.pririria.exhibit.payload.ItemDisplayUpdatePacket;
import net.pririria.exhibit.payload.PedestalBlockUpdatePayload;
import net.pririria.exhibit.payload.ToolRackUpdatePacket;
import net.pririria.exhibit.registry.ModBlockEntities;
import net.pririria.exhibit.registry.ModBlocks;
import net.minecraft.class_11515;
import net.minecraft.class_5616;

public class ExhibitClient implements ClientModInitializer {

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void onInitializeClient() {

		BlockRenderLayerMap.putBlock(ModBlocks.OBSIDIAN_PEDESTAL, class_11515.field_60925);

		// The renderer constructors are passed as method references and invoked later for each
		// block entity of the matching type. Each type must be paired with the renderer written
		// for its block entity class.
		class_5616.method_32144(ModBlockEntities.PEDESTAL_BE, PedestalBlockEntityRenderer::new);
		class_5616.method_32144(ModBlockEntities.INVISIBLE_DISPLAY_BE, InvisibleDisplayBlockEntityRenderer::new);
		class_5616.method_32144(ModBlockEntities.DISPLAY_PANEL_BE, DisplayPanelBlockEntityRenderer::new);
		class_5616.method_32144(ModBlockEntities.TOOL_RACK_BE, ToolRackBlockEntityRenderer::new);
		class_5616.method_32144(ModBlockEntities.ITEM_DISPLAY_BE, ItemDisplayBlockEntityRenderer::new);



		// Each receiver is a nested class of its own payload type. It is registered globally, so
		// it handles that payload for any world the client joins. The pedestal type uses Receiver
		// and the other four use Reciever, exactly as declared.
		ClientPlayNetworking.registerGlobalReceiver(PedestalBlockUpdatePayload.ID, new PedestalBlockUpdatePayload.Receiver());
		ClientPlayNetworking.registerGlobalReceiver(InvisibleDisplayUpdatePacket.ID, new InvisibleDisplayUpdatePacket.Reciever());
		ClientPlayNetworking.registerGlobalReceiver(DisplayPanelUpdatePacket.ID, new DisplayPanelUpdatePacket.Reciever());
		ClientPlayNetworking.registerGlobalReceiver(ToolRackUpdatePacket.ID, new ToolRackUpdatePacket.Reciever());
		ClientPlayNetworking.registerGlobalReceiver(ItemDisplayUpdatePacket.ID, new ItemDisplayUpdatePacket.Reciever());


	}

}
