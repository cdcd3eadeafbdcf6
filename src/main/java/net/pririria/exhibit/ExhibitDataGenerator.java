package net.pririria.exhibit;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.pririria.exhibit.datagen.ModItemTagProvider;
import net.pririria.exhibit.datagen.ModLootTableProvider;
import net.pririria.exhibit.datagen.ModRecipeProvider;

/**
 * Data generation entry point: one pack with the item tag, loot table and recipe providers.
 */
public class ExhibitDataGenerator implements DataGeneratorEntrypoint {

	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// All three providers share this one pack; DatagenTest expects its output to be exactly
		// the 20 committed files under src/main/generated, byte for byte.
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		pack.addProvider(ModItemTagProvider::new);
		pack.addProvider(ModLootTableProvider::new);
		pack.addProvider(ModRecipeProvider::new);
	}
}
