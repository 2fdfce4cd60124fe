// Stand-in for Minecraft's DrawContext; it writes each fill and text to the frame log.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_332 {
	private final class_4587 matrices = new class_4587();

	public class_4587 method_51448() {
		return matrices;
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		RenderSystem.log(String.format("fill %d %d %d %d %08X", x1, y1, x2, y2, color));
	}

	public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
		RenderSystem.log(String.format("text %s %d %d %08X", text, x, y, color));
	}
}
