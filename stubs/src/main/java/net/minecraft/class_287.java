// Stand-in for Minecraft's BufferBuilder; it keeps each vertex, transformed, with its texture coordinates, as text.
package net.minecraft;

import java.util.Locale;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_287 implements class_4588 {
	private final StringBuilder vertices = new StringBuilder();

	public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
		Vector3f v = matrix.transformPosition(x, y, z, new Vector3f());
		vertices.append(String.format(Locale.ROOT, " (%.2f %.2f %.2f", v.x, v.y, v.z));
		return this;
	}

	@Override
	public class_4588 method_22913(float u, float v) {
		vertices.append(String.format(Locale.ROOT, " uv %s %s)", u, v));
		return this;
	}

	public class_9801 method_60800() {
		return new class_9801(vertices.toString());
	}
}
