// Stand-in for Minecraft's TrackedPosition.
package net.minecraft;

public record class_7422(class_243 method_60933) {
}
