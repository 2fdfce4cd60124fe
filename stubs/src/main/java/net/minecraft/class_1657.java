// Stand-in for Minecraft's PlayerEntity; its main hand is the selected hotbar slot, 0.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();
	public final class_1703 playerScreenHandler = new class_1703();
	public class_1703 field_7512 = playerScreenHandler;

	/**
	 * A new profile per call; the game returns the stored one.
	 */
	public GameProfile method_7334() {
		return new GameProfile(method_5667(), name);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	@Override
	public class_1799 method_6118(class_1304 slot) {
		return slot == class_1304.MAINHAND ? inventory.method_5438(0) : super.method_6118(slot);
	}
}
