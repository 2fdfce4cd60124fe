// Stand-in for Minecraft's MapRenderer; it writes each map it draws to the frame log.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_330 {
	public void method_1773(class_4587 matrices, class_4597 vertexConsumers, class_9209 id, class_22 state, boolean hidden, int light) {
		RenderSystem.log("map " + id.id() + " " + RenderSystem.matrix(matrices.method_23760().method_23761()));
	}
}
