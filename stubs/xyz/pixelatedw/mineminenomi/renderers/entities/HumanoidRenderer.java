// Stand-in for Mine Mine no Mi HumanoidRenderer: biped renderer for the mod's humanoid mobs with a set texture
package xyz.pixelatedw.mineminenomi.renderers.entities;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;

public class HumanoidRenderer<T extends MobEntity, M extends BipedModel<T>> extends BipedRenderer<T, M> {
	protected ResourceLocation texture;

	public HumanoidRenderer(EntityRendererManager renderManager, M model, @Nullable ResourceLocation texture) {
		super(renderManager, model, 0.5F);
		this.texture = texture;
	}

	@Override
	public ResourceLocation func_110775_a(T entity) {
		return texture;
	}
}
