// Stand-in for Minecraft ModelRenderer: a model part with pivot, angles, boxes and children (not drawn)
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
	public final Model model;
	public float field_78800_c, rotationPointY, rotationPointZ;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78806_j = true;
	public final List<float[]> cubes = new ArrayList<>();
	public final List<ModelRenderer> children = new ArrayList<>();
	private int textureOffsetX, textureOffsetY;

	public ModelRenderer(Model model) {
		this.model = model;
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		rotationPointY = y;
		rotationPointZ = z;
	}

	public ModelRenderer func_78784_a(int x, int y) {
		textureOffsetX = x;
		textureOffsetY = y;
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float grow, boolean mirror) {
		cubes.add(new float[] { x, y, z, width, height, depth, grow, textureOffsetX, textureOffsetY });
		return this;
	}

	public void func_78792_a(ModelRenderer child) {
		children.add(child);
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
