// Stand-in for Mine Mine no Mi StretchingProjectileRenderer: projectile renderer with a second model stretched back to its origin
package xyz.pixelatedw.mineminenomi.renderers.abilities;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;

/**
 * Holds a second model and three stretch scales, which Factory sets after setup; this stub
 * overrides no rendering, so nothing here ever draws the stretched model.
 */
public class StretchingProjectileRenderer<T extends AbilityProjectileEntity, M extends EntityModel<T>> extends AbilityProjectileRenderer<T, M> {
	protected final M stretchModel;
	protected double stretchScaleX = 1, stretchScaleY = 1, stretchScaleZ = 1;

	public StretchingProjectileRenderer(EntityRendererManager renderManager, M model, M stretchModel, @Nullable ResourceLocation texture) {
		super(renderManager, model, texture);
		this.stretchModel = stretchModel;
	}

	public void setStretchScale(double x, double y, double z) { stretchScaleX = x; stretchScaleY = y; stretchScaleZ = z; }

	public static class Factory extends AbilityProjectileRenderer.Factory {
		protected EntityModel stretchModel;
		protected double stretchScaleX = 1, stretchScaleY = 1, stretchScaleZ = 1;

		public Factory(EntityModel model, EntityModel stretchModel) {
			super(model);
			this.stretchModel = stretchModel;
		}

		public Factory setStretchScale(double x, double y, double z) { stretchScaleX = x; stretchScaleY = y; stretchScaleZ = z; return this; }

		@SuppressWarnings("unchecked")
		@Override
		public EntityRenderer<? super AbilityProjectileEntity> createRenderFor(EntityRendererManager manager) {
			StretchingProjectileRenderer renderer = setup(new StretchingProjectileRenderer(manager, model, stretchModel, texture));
			renderer.setStretchScale(stretchScaleX, stretchScaleY, stretchScaleZ);
			return renderer;
		}
	}
}
