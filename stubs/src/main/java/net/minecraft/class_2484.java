// Stand-in for Minecraft's SkullBlock, with its skull types.
package net.minecraft;

public class class_2484 {
	public enum class_2485 {
		PLAYER
	}
}
