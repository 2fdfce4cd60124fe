// Stand-in for Minecraft's LimbAnimator.
package net.minecraft;

public class class_8080 {
	public float pos;

	public float method_48572(float tickDelta) {
		return pos;
	}
}
