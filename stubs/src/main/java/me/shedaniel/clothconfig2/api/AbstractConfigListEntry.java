// Stand-in for Cloth Config's AbstractConfigListEntry: one entry of the screen, with its value.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class AbstractConfigListEntry<T> {
	private final class_2561 fieldName;
	private final Integer min;
	private final Integer max;
	private final Consumer<T> saveConsumer;
	private T value;

	public AbstractConfigListEntry(class_2561 fieldName, T value, Integer min, Integer max, Consumer<T> saveConsumer) {
		this.fieldName = fieldName;
		this.value = value;
		this.min = min;
		this.max = max;
		this.saveConsumer = saveConsumer;
	}

	public class_2561 getFieldName() {
		return fieldName;
	}

	public T getValue() {
		return value;
	}

	/** What the user types: true or false for a toggle, a number otherwise, which a slider keeps between its min and max. */
	@SuppressWarnings("unchecked")
	public void setValue(String text) {
		Object typed = value instanceof Boolean ? Boolean.parseBoolean(text) : Integer.parseInt(text);
		value = (T) (min == null ? typed : Math.max(min, Math.min(max, (Integer) typed)));
	}

	public void save() {
		if (saveConsumer != null) saveConsumer.accept(value);
	}
}
