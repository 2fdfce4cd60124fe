// Stand-in for Minecraft's SkullBlockEntityModel; it writes each skull it draws to the frame log.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_5598 {
	private float yaw;

	public void method_2821(float animationProgress, float yaw, float pitch) {
		this.yaw = yaw;
	}

	public void method_60879(class_4587 matrices, class_4588 vertices, int light, int overlay) {
		RenderSystem.log("skull yaw " + yaw + " " + RenderSystem.matrix(matrices.method_23760().method_23761()));
	}
}
