// Stand-in for Minecraft's GameRenderer.
package net.minecraft;

public class class_757 {
	private final class_330 mapRenderer = new class_330();

	public class_330 method_3194() {
		return mapRenderer;
	}

	/**
	 * A new empty program per call; the game returns its loaded one.
	 */
	public static class_5944 method_34542() {
		return new class_5944();
	}
}
