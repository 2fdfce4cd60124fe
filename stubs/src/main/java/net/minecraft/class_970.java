// Stand-in for Minecraft's ArmorFeatureRenderer; it writes the armour it draws to the frame log.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_970<T extends class_1309, M extends class_572<T>, A extends class_572<T>> {
	public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
		RenderSystem.log("armor " + entity.method_5477().getString());
	}
}
