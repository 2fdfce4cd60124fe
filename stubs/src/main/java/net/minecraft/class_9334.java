// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;

public class class_9334 {
	/**
	 * Plain instances with no registration or codec, unlike Minecraft's registered component
	 * types.
	 */
	public static final class_9331<class_9296> field_49617 = new class_9331<>();
	public static final class_9331<class_9209> field_49646 = new class_9331<>();
}
