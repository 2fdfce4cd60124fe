// Stand-in for Minecraft's PlayerInventory; slot 0 is the selected hotbar slot.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	public final class_1799[] main = new class_1799[36];

	{
		Arrays.fill(main, class_1799.EMPTY);
	}

	public class_1799 method_5438(int slot) {
		return main[slot];
	}
}
