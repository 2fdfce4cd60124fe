// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	public final class_8080 field_42108 = new class_8080();
	public class_1306 mainArm = class_1306.field_6183;
	public boolean baby;
	public float field_6241;

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, class_1799.EMPTY);
	}

	public class_1799 method_5998(class_1268 hand) {
		return method_6118(hand == class_1268.field_5808 ? class_1304.MAINHAND : class_1304.OFFHAND);
	}

	/**
	 * A settable flag here; the game's LivingEntity returns false unless a subclass overrides it.
	 */
	public boolean method_6109() {
		return baby;
	}

	public class_1306 method_6068() {
		return mainArm;
	}
}
