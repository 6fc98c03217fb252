// Stand-in for Minecraft ItemRenderer: looks up item models and draws items (no drawing)
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemRenderer {
	public float field_77023_b;

	/**
	 * Ignores its arguments and returns one fixed model, while Minecraft looks up the item's own
	 * model.
	 */
	public IBakedModel func_184393_a(ItemStack stack, World world, LivingEntity entity) {
		return () -> true;
	}

	public void func_229111_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, boolean leftHand, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light, int overlay, IBakedModel model) {
	}
}
