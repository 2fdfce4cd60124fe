// Stand-in for Minecraft's SkullBlockEntityRenderer.
package net.minecraft;

import java.util.Map;

public class class_836 {
	private final Map<class_2484.class_2485, class_5598> field_4391 = Map.of();

	/**
	 * Draws without the game's push, offset and flip of the matrices.
	 */
	public static void method_32161(class_2350 direction, float yaw, float animationProgress, class_4587 matrices, class_4597 vertexConsumers, int light, class_5598 model, class_1921 renderLayer) {
		model.method_2821(animationProgress, yaw, 0.0F);
		model.method_60879(matrices, vertexConsumers.getBuffer(renderLayer), light, class_4608.field_21444);
	}

	public static class_1921 method_3578(class_2484.class_2485 type, class_9296 profile) {
		return new class_1921();
	}
}
