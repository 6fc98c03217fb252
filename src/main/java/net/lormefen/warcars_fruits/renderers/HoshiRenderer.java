/*
 * Draws ability projectiles that always glow, in the star colour HoshiHelper derives from whoever
 * threw them. Each frame with a thrower stores that colour on the renderer before the parent
 * AbilityProjectileRenderer draws. Without a thrower, the last stored colour stays. The packed
 * light is swapped for a fixed value on every draw. The nested Factory copies its scale, colour,
 * texture flag and rotation onto each new renderer.
 */
package net.lormefen.warcars_fruits.renderers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.math.vector.Vector3f;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;

import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.renderers.abilities.AbilityProjectileRenderer;

public class HoshiRenderer<E extends AbilityProjectileEntity, M extends EntityModel<E>> extends AbilityProjectileRenderer<E, M>{
	public HoshiRenderer(EntityRendererManager renderManager, M model) {
		super(renderManager, model, null);
		// Glow is switched on here rather than in the factory, so every renderer of this class
		// glows.
		this.setGlowing(true);
	}
	
	@Override
	public void func_225623_a_(E entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		// The whole Color from HoshiHelper replaces the stored one, alpha included.
		if (entity.getThrower() != null) setColor(HoshiHelper.getStarColor(entity.getThrower()));
		super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, 100000);
	}
	
	
	public static class Factory extends AbilityProjectileRenderer.Factory
	{

		/**
		 * setRotation fills this vector, and createRenderFor reads it back into the renderer.
		 */
		protected Vector3f rotation = new Vector3f(0, 0, 0);

		public Factory(EntityModel model) {
			super(model);
		}

		@Override
		public AbilityProjectileRenderer.Factory setRotation(float rotationX, float rotationY, float rotationZ)
		{
			this.rotation = new Vector3f(rotationX, rotationY, rotationZ);
			return this;
		}

		@Override
		public EntityRenderer<? super AbilityProjectileEntity> createRenderFor(EntityRendererManager manager)
		{
			HoshiRenderer renderer = new HoshiRenderer<AbilityProjectileEntity, EntityModel<AbilityProjectileEntity>>(manager, model);
			renderer.setScale(this.scaleX, this.scaleY, this.scaleZ);
			// The factory colour holds only until the first frame whose projectile has a thrower.
			renderer.setColor(this.colour);
			renderer.setPlayerTexture(this.usePlayerTexture);
			renderer.setRotation(this.rotation.func_195899_a(), this.rotation.func_195900_b(), this.rotation.func_195902_c());
			return renderer;
		}
	}
}
