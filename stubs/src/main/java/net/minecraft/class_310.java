// Stand-in for Minecraft's MinecraftClient; its constructor runs the mods' main and client entrypoints, as Fabric Loader does.
package net.minecraft;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
	private static class_310 instance;
	public final class_315 field_1690 = new class_315();
	public final class_327 field_1772 = new class_327();
	public final class_757 field_1773 = new class_757();
	public class_746 field_1724;
	public class_638 field_1687;
	public class_437 field_1755;

	public class_310() {
		instance = this;
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}

	public static class_310 method_1551() {
		return instance;
	}

	/**
	 * A new handler per call whenever a world is set; the game returns its one stored handler.
	 */
	public class_634 method_1562() {
		return field_1687 == null ? null : new class_634();
	}

	public class_1071 method_1582() {
		return new class_1071();
	}

	public class_4599 method_22940() {
		return new class_4599();
	}
}
