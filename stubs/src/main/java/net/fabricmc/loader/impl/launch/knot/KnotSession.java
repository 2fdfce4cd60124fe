// Stand-in for Fabric Loader's JUnit support: each test session runs on the started game, its classes loaded through the transforming loader.
package net.fabricmc.loader.impl.launch.knot;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class KnotSession implements LauncherSessionListener {
	private static boolean started;

	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			KnotClient loader = KnotClient.boot();
			if (!started) loader.loadClass("net.minecraft.client.main.Main").getMethod("boot").invoke(null);
			started = true;
			Thread.currentThread().setContextClassLoader(loader);
		} catch (Exception e) {
			throw new IllegalStateException("the game did not start", e);
		}
	}
}
