// Stand-in for Minecraft's FilledMapItem.
package net.minecraft;

public class class_1806 extends class_1792 {
	public class_1806() {
		super("filled_map");
	}

	public static class_22 method_7997(class_9209 id, class_1937 world) {
		return id == null ? null : world.maps.get(id.id());
	}
}
