// Stand-in for Cloth Config's ConfigEntryBuilder: toggles, int sliders and fields, and sub-categories.
package me.shedaniel.clothconfig2.api;

import java.util.List;

import me.shedaniel.clothconfig2.impl.builders.FieldBuilder;
import net.minecraft.class_2561;

public class ConfigEntryBuilder {
	public FieldBuilder<Boolean> startBooleanToggle(class_2561 fieldName, boolean value) {
		return new FieldBuilder<>(fieldName, value, null, null);
	}

	public FieldBuilder<Integer> startIntSlider(class_2561 fieldName, int value, int min, int max) {
		return new FieldBuilder<>(fieldName, value, min, max);
	}

	public FieldBuilder<Integer> startIntField(class_2561 fieldName, int value) {
		return new FieldBuilder<>(fieldName, value, null, null);
	}

	/** A sub-category's value is its entries; saving it saves each of them. */
	@SuppressWarnings("rawtypes")
	public FieldBuilder<List<AbstractConfigListEntry>> startSubCategory(class_2561 fieldName, List<AbstractConfigListEntry> entries) {
		return new FieldBuilder<>(fieldName, entries, null, null).setSaveConsumer(children -> children.forEach(AbstractConfigListEntry::save));
	}
}
