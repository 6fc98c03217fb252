// Stand-in for Minecraft MatrixStack: nested transform levels for rendering (no drawing)
package com.mojang.blaze3d.matrix;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
	private int depth;

	public void func_227860_a_() {
		depth++;
	}

	public void func_227865_b_() {
		if (depth-- == 0) throw new IllegalStateException("pop without push");
	}

	public void func_227861_a_(double x, double y, double z) {
	}

	public void func_227862_a_(float x, float y, float z) {
	}

	public void func_227863_a_(Quaternion rotation) {
	}
}
