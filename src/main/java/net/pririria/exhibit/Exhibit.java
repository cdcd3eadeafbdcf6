/*
 * Common setup for the mod. It loads the ExhibitConfig settings through MidnightConfig under the
 * "exhibit" id, registers the blocks and then their block entities, and registers five
 * server-to-client payload types with their codecs. The block classes send these payloads, and
 * ExhibitClient registers receivers keyed by the same IDs.
 */
package net.pririria.exhibit;

import eu.midnightdust.lib.config.MidnightConfig;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.pririria.exhibit.payload.DisplayPanelUpdatePacket;
import net.pririria.exhibit.payload.InvisibleDisplayUpdatePacket;
import net.pririria.exhibit.payload.ItemDisplayUpdatePacket;
import net.pririria.exhibit.payload.PedestalBlockUpdatePayload;
import net.pririria.exhibit.payload.ToolRackUpdatePacket;
import net.pririria.exhibit.registry.ExhibitConfig;
import net.pririria.exhibit.registry.ModBlockEntities;
import net.pririria.exhibit.registry.ModBlocks;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Exhibit implements ModInitializer {
	/**
	 * Used both as the MidnightConfig id and as the logger name, so the two stay in step.
	 */
	public static final String MOD_ID = "exhibit";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {

		MidnightConfig.init(Exhibit.MOD_ID, ExhibitConfig.class); 

		ModBlocks.registerBlocks();

		ModBlockEntities.registerBlockEntities();


		// Registering here, in the common initializer, makes each ID and CODEC pair known on both
		// sides. ServerPlayNetworking.send in the block classes and the client receivers in
		// ExhibitClient both depend on these registrations.
		PayloadTypeRegistry.playS2C().register(PedestalBlockUpdatePayload.ID, PedestalBlockUpdatePayload.CODEC);
		PayloadTypeRegistry.playS2C().register(InvisibleDisplayUpdatePacket.ID, InvisibleDisplayUpdatePacket.CODEC);
		PayloadTypeRegistry.playS2C().register(DisplayPanelUpdatePacket.ID, DisplayPanelUpdatePacket.CODEC);
		PayloadTypeRegistry.playS2C().register(ToolRackUpdatePacket.ID, ToolRackUpdatePacket.CODEC);
		PayloadTypeRegistry.playS2C().register(ItemDisplayUpdatePacket.ID, ItemDisplayUpdatePacket.CODEC);



	}
}
