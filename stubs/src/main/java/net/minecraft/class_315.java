// Stand-in for Minecraft's GameOptions.
package net.minecraft;

public class class_315 {
	public final class_304 field_1904 = new class_304();
	public class_5498 perspective = class_5498.FIRST_PERSON;

	public class_5498 method_31044() {
		return perspective;
	}
}
