/*
 * Fabric data-generation entry point whose hook has an empty body, so it registers no providers.
 */
package com.vellebex.nod3pyscustoms;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class Nod3pysCustomsModDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {

	}
}
