// Stand-in for Cloth Config's entry builders.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.class_2561;

/**
 * setDefaultValue and setTooltip ignore their arguments here; Cloth Config keeps the default for
 * its reset button and shows the tooltip.
 */
public class FieldBuilder<T> {
	private final class_2561 fieldName;
	private final T value;
	private final Integer min;
	private final Integer max;
	private Consumer<T> saveConsumer;

	public FieldBuilder(class_2561 fieldName, T value, Integer min, Integer max) {
		this.fieldName = fieldName;
		this.value = value;
		this.min = min;
		this.max = max;
	}

	public FieldBuilder<T> setDefaultValue(T defaultValue) {
		return this;
	}

	public FieldBuilder<T> setTooltip(class_2561... tooltip) {
		return this;
	}

	public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
		this.saveConsumer = saveConsumer;
		return this;
	}

	public AbstractConfigListEntry<T> build() {
		return new AbstractConfigListEntry<>(fieldName, value, min, max, saveConsumer);
	}
}
