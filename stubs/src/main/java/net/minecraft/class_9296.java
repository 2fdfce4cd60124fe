// Stand-in for Minecraft's ProfileComponent.
package net.minecraft;

public class class_9296 {
}
