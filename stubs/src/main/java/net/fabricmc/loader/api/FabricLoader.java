// Stand-in for Fabric Loader's FabricLoader: the config folder and the entrypoints that fabric.mod.json lists.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * getEntrypoints builds fresh instances on every call from the single fabric.mod.json found on the
 * classpath. Fabric Loader gathers every mod's entrypoints and keeps one instance of each.
 */
public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	/** The game directory's config folder; the game directory is the working directory. */
	public Path getConfigDir() {
		try {
			return Files.createDirectories(Path.of("config"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		ClassLoader loader = FabricLoader.class.getClassLoader();
		List<T> entrypoints = new ArrayList<>();
		try (Reader in = new InputStreamReader(loader.getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
			for (JsonElement name : JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
				entrypoints.add(type.cast(loader.loadClass(name.getAsString()).getConstructor().newInstance()));
			}
		} catch (ReflectiveOperationException | IOException e) {
			throw new IllegalStateException("entrypoint " + key, e);
		}
		return entrypoints;
	}
}
