// Stand-in for Cloth Config's settings screen: its categories and entries, which the user sets and saves.
package me.shedaniel.clothconfig2.gui;

import java.util.List;
import java.util.stream.Stream;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 {
	private final List<ConfigCategory> categories;

	public ClothConfigScreen(class_2561 title, List<ConfigCategory> categories) {
		super(title);
		this.categories = categories;
	}

	/** Each entry, a sub-category's after it; a sub-category's value is the list of its entries. */
	private static Stream<AbstractConfigListEntry<?>> flatten(List<?> entries) {
		return entries.stream().map(e -> (AbstractConfigListEntry<?>) e)
				.flatMap(e -> Stream.concat(Stream.of(e), e.getValue() instanceof List<?> children ? flatten(children) : Stream.empty()));
	}

	public Stream<AbstractConfigListEntry<?>> entries(ConfigCategory category) {
		return flatten(category.getEntries());
	}

	public List<ConfigCategory> getCategories() {
		return categories;
	}

	public void set(String fieldName, String text) {
		categories.stream().flatMap(this::entries).filter(e -> e.getFieldName().getString().equals(fieldName)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("no entry " + fieldName)).setValue(text);
	}

	public void saveAll() {
		categories.forEach(category -> category.getEntries().forEach(AbstractConfigListEntry::save));
	}
}
