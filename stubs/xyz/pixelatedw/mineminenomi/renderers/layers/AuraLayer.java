// Stand-in for Mine Mine no Mi AuraLayer: layer drawing an aura around a living entity (no drawing)
package xyz.pixelatedw.mineminenomi.renderers.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public class AuraLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
	public AuraLayer(IEntityRenderer<T, M> renderer) {
		super(renderer);
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
