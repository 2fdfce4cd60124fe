// Stand-in for Minecraft's BuiltBuffer: the vertices a BufferBuilder took, as text.
package net.minecraft;

public record class_9801(String vertices) {
}
