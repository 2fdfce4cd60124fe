// Stand-in for Minecraft's HeadFeatureRenderer; the mod's mixin draws what is on the head.
package net.minecraft;

import java.util.Map;

/**
 * Its render method draws nothing, unlike Minecraft's head feature renderer, which draws head-slot
 * items.
 */
public class class_976<T extends class_1309, M extends class_583<T> & class_3882> {
	private final float field_24474;
	private final float field_24475;
	private final float field_24476;
	private final Map<class_2484.class_2485, class_5598> field_27771 = Map.of(class_2484.class_2485.PLAYER, new class_5598());
	private final class_759 field_38897;

	public class_976(class_3883<T, M> context, class_5599 loader, float scaleX, float scaleY, float scaleZ, class_759 heldItemRenderer) {
		this.field_24474 = scaleX;
		this.field_24475 = scaleY;
		this.field_24476 = scaleZ;
		this.field_38897 = heldItemRenderer;
	}

	public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
	}
}
