// Stand-in for Minecraft BipedModel: humanoid model with head and arms (posed, not drawn)
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	public ModelRenderer field_78116_c;
	public ModelRenderer field_178723_h;
	public ModelRenderer field_178724_i;

	/**
	 * Ignores modelSize and builds only head and arms, with no boxes.
	 */
	public BipedModel(float modelSize) {
		field_78116_c = new ModelRenderer(this);
		field_178723_h = new ModelRenderer(this);
		field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
		field_178724_i = new ModelRenderer(this);
		field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		field_78116_c.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		field_78116_c.field_78795_f = headPitch * ((float) Math.PI / 180F);
		// Minecraft's version also poses body and legs and handles sneaking and riding.
		field_178723_h.field_78795_f = (float) Math.cos(limbSwing * 0.6662F + Math.PI) * limbSwingAmount;
		field_178724_i.field_78795_f = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
