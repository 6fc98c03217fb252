// Stand-in for Minecraft ModelRenderer: a model part with pivot, angles and visibility (boxes and children not kept: not drawn)
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
	public float field_78800_c, rotationPointY, rotationPointZ;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78806_j = true;

	public ModelRenderer(Model model) {
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		rotationPointY = y;
		rotationPointZ = z;
	}

	/**
	 * Texture offsets, boxes and children are thrown away here and func_228309_a_ draws nothing,
	 * unlike Minecraft's ModelRenderer.
	 */
	public ModelRenderer func_78784_a(int x, int y) {
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float grow, boolean mirror) {
		return this;
	}

	public void func_78792_a(ModelRenderer child) {
	}

	public void func_217177_a(ModelRenderer other) {
		field_78795_f = other.field_78795_f;
		field_78796_g = other.field_78796_g;
		field_78808_h = other.field_78808_h;
		func_78793_a(other.field_78800_c, other.rotationPointY, other.rotationPointZ);
	}

	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
