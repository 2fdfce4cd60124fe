// Stand-in for Minecraft's BufferRenderer; it writes each textured quad it draws to the frame log.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_286 {
	public static void method_43433(class_9801 buffer) {
		RenderSystem.log("quad" + buffer.vertices());
	}
}
