// Stand-in for Cloth Config's ConfigBuilder.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * setParentScreen ignores its screen, whereas Cloth Config returns to that screen when the
 * settings close.
 */
public class ConfigBuilder {
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
	private class_2561 title;

	public static ConfigBuilder create() {
		return new ConfigBuilder();
	}

	public ConfigBuilder setTitle(class_2561 title) {
		this.title = title;
		return this;
	}

	public ConfigBuilder setParentScreen(class_437 parent) {
		return this;
	}

	public ConfigCategory getOrCreateCategory(class_2561 categoryKey) {
		return categories.computeIfAbsent(categoryKey.getString(), key -> new ConfigCategory(categoryKey));
	}

	public ConfigEntryBuilder entryBuilder() {
		return new ConfigEntryBuilder();
	}

	public class_437 build() {
		return new ClothConfigScreen(title, List.copyOf(categories.values()));
	}
}
