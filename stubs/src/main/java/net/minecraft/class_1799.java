// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	public static final class_1799 EMPTY = new class_1799(class_1802.AIR);
	public final Map<class_9331<?>, Object> components = new HashMap<>();
	public class_2561 customName;
	private final class_1792 item;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public class_1792 method_7909() {
		return item;
	}

	/**
	 * Only air is empty here; the game also treats a count below one as empty.
	 */
	public boolean method_7960() {
		return item == class_1802.AIR;
	}

	public class_2561 method_7964() {
		return customName != null ? customName : class_2561.method_43470(item.name);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9331<? extends T> type) {
		return (T) components.get(type);
	}
}
