// Stand-in for Minecraft's ModelTransformationMode.
package net.minecraft;

public enum class_811 {
	FIRST_PERSON_RIGHT_HAND, field_4316
}
