package net.lormefen.warcars_fruits.models;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * Two flat eye patches just in front of a biped head. EyeLaserLayer copies the wearer's head
 * angles into Head before drawing.
 */
public class EyeModel extends EntityModel<LivingEntity> {
	public final ModelRenderer Head;

	public EyeModel() {
		this.field_78090_t = 16;
		this.field_78089_u = 16;

		this.Head = new ModelRenderer(this);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		// The head box spans -4 to 4 with its face at z = -4, so the eyes sit a hair in front of it.
		this.Head.func_78784_a(0, 0).func_228303_a_(-3.0F, -5.0F, -4.05F, 2.0F, 1.0F, 0.0F, 0.0F, false);
		this.Head.func_78784_a(0, 2).func_228303_a_(1.0F, -5.0F, -4.05F, 2.0F, 1.0F, 0.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
