// Stand-in for Brigadier's CommandDispatcher: it splits a line into words and "quoted strings" and walks the registered tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Brigadier matches a literal child before trying argument children. This stub takes the first
 * child in registration order that accepts the word, so an argument registered first takes every
 * word.
 */
public class CommandDispatcher<S> {
	private static final Pattern WORD = Pattern.compile("\"([^\"]*)\"|\\S+");
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S, ?> node = root;
		Matcher words = WORD.matcher(input);
		while (words.find()) {
			String word = words.group(1) != null ? words.group(1) : words.group();
			ArgumentBuilder<S, ?> next = null;
			for (ArgumentBuilder<S, ?> child : node.getArguments()) {
				if (child.parse(word, arguments)) {
					next = child;
					break;
				}
			}
			if (next == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
			node = next;
		}
		if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(arguments));
	}
}
