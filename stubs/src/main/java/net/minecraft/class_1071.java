// Stand-in for Minecraft's PlayerSkinProvider.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1071 {
	/**
	 * Derives the id from the name alone; the game resolves the profile's textures or a default
	 * skin.
	 */
	public class_8685 method_52862(GameProfile profile) {
		return new class_8685(new class_2960("skins/" + profile.getName()));
	}
}
