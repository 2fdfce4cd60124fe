// Stand-in for Minecraft's Text, with the game's string form.
package net.minecraft;

import com.mojang.brigadier.Message;

import java.util.List;
import java.util.stream.Collectors;

public class class_2561 implements Message {
	private final String literal;
	private final String clickEvent;
	private final List<class_2561> siblings;

	public class_2561(String literal, String clickEvent, class_2561... siblings) {
		this.literal = literal;
		this.clickEvent = clickEvent;
		this.siblings = List.of(siblings);
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text, null);
	}

	@Override
	public String getString() {
		return (literal == null ? "" : literal) + siblings.stream().map(class_2561::getString).collect(Collectors.joining());
	}

	@Override
	public String toString() {
		// The only style kept is a click event; the game's Style prints every field that is set.
		String style = clickEvent == null ? "" : "style={clickEvent=" + clickEvent + "}";
		String parts = style + (style.isEmpty() || siblings.isEmpty() ? "" : ", ") + (siblings.isEmpty() ? "" : "siblings=" + siblings);
		return (literal == null ? "empty" : "literal{" + literal + "}") + (parts.isEmpty() ? "" : "[" + parts + "]");
	}
}
