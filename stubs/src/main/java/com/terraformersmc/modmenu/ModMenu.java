// Stand-in for Mod Menu: it opens the settings screen from the factory of the mod's modmenu entrypoint.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_437;

public class ModMenu {
	public static class_437 getConfigScreen(class_437 parent) {
		return FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(parent);
	}
}
