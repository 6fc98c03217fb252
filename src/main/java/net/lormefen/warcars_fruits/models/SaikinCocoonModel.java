/*
 * Three boxes on a single part form a static cocoon. setupAnim is empty, and render draws that one
 * part.
 */
package net.lormefen.warcars_fruits.models;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The Shokubatsu Cage cocoon: a shell around a standing body, wider in the middle and closed at
 * both ends.
 */
public class SaikinCocoonModel extends EntityModel<Entity> {
	private final ModelRenderer cocoon;

	public SaikinCocoonModel() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.cocoon = new ModelRenderer(this);
		// The pivot at y 24 makes all box coordinates measure upward from the feet.
		this.cocoon.func_78793_a(0.0F, 24.0F, 0.0F);
		// The boxes stack without gaps. The top runs from -32 to -26, the 12-wide middle from -26
		// to -4, and the bottom from -4 to 0, for 32 units in all.
		this.cocoon.func_78784_a(0, 0).func_228303_a_(-6.0F, -26.0F, -6.0F, 12.0F, 22.0F, 12.0F, 0.0F, false);
		// UV rows follow from box heights: the middle needs 12 + 22 = 34 rows, so this top box
		// starts at v 34 and takes 10 + 6 = 16 rows, which puts the bottom box at v 50.
		this.cocoon.func_78784_a(0, 34).func_228303_a_(-5.0F, -32.0F, -5.0F, 10.0F, 6.0F, 10.0F, 0.0F, false);
		this.cocoon.func_78784_a(0, 50).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 4.0F, 8.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.cocoon.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
