// Stand-in for Fabric Loader's launcher: a child-first class loader that passes each class through Mixin, and the game's main run inside it.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class KnotClient extends ClassLoader {
	/** Loaded by the parent: the JDK, Mixin with ASM and Guava, JUnit, and this launcher. */
	private static final String[] PARENT = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.asm.",
			"com.google.common.", "org.junit.", "org.opentest4j.", "org.apiguardian.", KnotClient.class.getPackageName() + "."};
	static KnotClient loader;
	private final IMixinTransformer transformer;

	private KnotClient(IMixinTransformer transformer) {
		super(KnotClient.class.getClassLoader());
		this.transformer = transformer;
	}

	public static void main(String[] args) throws Exception {
		boot().loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	/** Starts Mixin with the configs that fabric.mod.json lists, makes the loader and applies every mixin once. */
	static synchronized KnotClient boot() throws Exception {
		if (loader != null) return loader;
		MixinBootstrap.init();
		try (InputStreamReader in = new InputStreamReader(resource("fabric.mod.json"), StandardCharsets.UTF_8)) {
			for (JsonElement config : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("mixins")) {
				Mixins.addConfiguration(config.getAsString());
			}
		}
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		loader = new KnotClient(MixinService.transformerFactory.createTransformer());
		loader.transformer.audit(MixinEnvironment.getCurrentEnvironment());
		return loader;
	}

	static InputStream resource(String name) {
		return KnotClient.class.getClassLoader().getResourceAsStream(name);
	}

	/** The class file from the class path, or null. */
	static byte[] bytes(String className) throws IOException {
		try (InputStream in = resource(className.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		}
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			for (String prefix : PARENT) {
				if (name.startsWith(prefix)) return getParent().loadClass(name);
			}
			try {
				byte[] bytes = bytes(name);
				if (bytes == null) throw new ClassNotFoundException(name);
				bytes = transformer.transformClassBytes(name, name, bytes);
				return defineClass(name, bytes, 0, bytes.length);
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	}
}
