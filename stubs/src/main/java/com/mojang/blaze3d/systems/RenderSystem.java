// Stand-in for blaze3d's RenderSystem, and the frame log: each draw call of a frame as one line of text.
package com.mojang.blaze3d.systems;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_5944;

import org.joml.Matrix4f;

public class RenderSystem {
	public static final List<String> FRAME = new ArrayList<>();

	public static void setShader(Supplier<class_5944> program) {
	}

	public static void setShaderTexture(int unit, class_2960 texture) {
		log("texture " + texture);
	}

	public static void log(String call) {
		FRAME.add(call);
	}

	/** The matrix row by row, with no negative zeros. */
	public static String matrix(Matrix4f m) {
		return m.toString(new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ROOT))).trim().replace("\n", "; ").replaceAll("-0\\b(?!\\.)", "0");
	}
}
