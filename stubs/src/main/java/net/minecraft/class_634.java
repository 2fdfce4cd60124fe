// Stand-in for Minecraft's ClientPlayNetworkHandler, present while the client is in a world.
package net.minecraft;

public class class_634 {
}
