// Stand-in for Minecraft's AbstractSkullBlock.
package net.minecraft;

public class class_2190 extends class_2248 {
	private final class_2484.class_2485 type;

	public class_2190(class_2484.class_2485 type) {
		this.type = type;
	}

	public class_2484.class_2485 method_9327() {
		return type;
	}
}
