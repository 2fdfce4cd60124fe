// Stand-in for Minecraft's HeldItemRenderer; it writes each item it draws, with its matrix, to the frame log.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_759 {
	private final class_918 field_4044 = new class_918();

	public void method_3233(class_1309 entity, class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light) {
		RenderSystem.log("item " + stack.method_7909().name + " " + renderMode + " " + RenderSystem.matrix(matrices.method_23760().method_23761()));
	}
}
