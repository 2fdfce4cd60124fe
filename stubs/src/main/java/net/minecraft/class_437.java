// Stand-in for Minecraft's Screen.
package net.minecraft;

public class class_437 {
	private final class_2561 title;

	public class_437(class_2561 title) {
		this.title = title;
	}

	public class_2561 method_25440() {
		return title;
	}

	/**
	 * Draws nothing; the game's Screen draws its drawable widgets.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
	}
}
