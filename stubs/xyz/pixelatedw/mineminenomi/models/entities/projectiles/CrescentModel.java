// Stand-in for Mine Mine no Mi CrescentModel: a crescent slash shape
package xyz.pixelatedw.mineminenomi.models.entities.projectiles;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class CrescentModel extends EntityModel<Entity> {
	private final ModelRenderer shape = new ModelRenderer(this);

	public CrescentModel() {
		shape.func_78784_a(0, 0).func_228303_a_(-8.0F, -1.0F, 0.0F, 16.0F, 2.0F, 1.0F, 0.0F, false);
		shape.func_78784_a(0, 4).func_228303_a_(-10.0F, -1.0F, 1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
		shape.func_78784_a(0, 4).func_228303_a_(6.0F, -1.0F, 1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		shape.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
