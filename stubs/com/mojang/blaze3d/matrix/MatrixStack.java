// Stand-in for Minecraft MatrixStack: nested transform levels for rendering (no drawing)
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
	private final Deque<double[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new double[] { 0, 0, 0, 1, 1, 1 });
	}

	public void func_227860_a_() {
		stack.push(stack.peek().clone());
	}

	public void func_227865_b_() {
		if (stack.size() == 1) throw new IllegalStateException("pop without push");
		stack.pop();
	}

	public void func_227861_a_(double x, double y, double z) {
		double[] m = stack.peek();
		m[0] += x * m[3]; m[1] += y * m[4]; m[2] += z * m[5];
	}

	public void func_227862_a_(float x, float y, float z) {
		double[] m = stack.peek();
		m[3] *= x; m[4] *= y; m[5] *= z;
	}

	public void func_227863_a_(Quaternion rotation) {
	}

	public int depth() {
		return stack.size() - 1;
	}
}
