/*
 * Draws ability projectiles tinted with the Haoshoku colour of whoever threw them. Each frame
 * stores a new colour on the renderer before handing off to AbilityProjectileRenderer. That colour
 * keeps the alpha the renderer already had, so the transparency set through the factory survives.
 * A projectile with no thrower is drawn in whatever colour was last stored. The incoming light
 * value is replaced by a fixed one. The nested Factory copies its scale, colour, texture flag,
 * rotation and glow settings onto each renderer it creates.
 */
package net.lormefen.warcars_fruits.renderers;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.math.vector.Vector3f;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;

import xyz.pixelatedw.mineminenomi.api.helpers.HakiHelper;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.renderers.abilities.AbilityProjectileRenderer;

public class HaoColorRenderer <E extends AbilityProjectileEntity, M extends EntityModel<E>> extends AbilityProjectileRenderer<E, M>{

	public HaoColorRenderer(EntityRendererManager renderManager, M model) {
		super(renderManager, model, null);
	}
	
	@Override
	public void func_225623_a_(E entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		// Only the red, green and blue come from HakiHelper; getColor().getAlpha() carries the
		// current transparency over.
		if (entity.getThrower() != null) setColor(HoshiHelper.withAlpha(new Color(HakiHelper.getHaoshokuColour(entity.getThrower())), getColor().getAlpha()));
		super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, 100000);
	}
	
	
	
	public static class Factory extends AbilityProjectileRenderer.Factory
	{
		/**
		 * The factory keeps its own rotation vector, which setRotation fills and createRenderFor
		 * passes on.
		 */
		protected Vector3f rotation = new Vector3f(0, 0, 0);
		
		public Factory(EntityModel model) {
			super(model);
		}

		@Override
		public AbilityProjectileRenderer.Factory setRotation(float rotationX, float rotationY, float rotationZ)
		{
			// Returning this lets setRotation chain with the other builder calls inherited from
			// AbilityProjectileRenderer.Factory.
			this.rotation = new Vector3f(rotationX, rotationY, rotationZ);
			return this;
		}
		
		@Override
		public EntityRenderer<? super AbilityProjectileEntity> createRenderFor(EntityRendererManager manager)
		{
			HaoColorRenderer renderer = new HaoColorRenderer<AbilityProjectileEntity, EntityModel<AbilityProjectileEntity>>(manager, model);
			renderer.setScale(this.scaleX, this.scaleY, this.scaleZ);
			// This colour is only the starting value; the first render with a thrower overwrites
			// its red, green and blue.
			renderer.setColor(this.colour);
			renderer.setPlayerTexture(this.usePlayerTexture);
			renderer.setRotation(this.rotation.func_195899_a(), this.rotation.func_195900_b(), this.rotation.func_195902_c());
			renderer.setGlowing(this.isGlowing);
			return renderer;
		}
	}

}
