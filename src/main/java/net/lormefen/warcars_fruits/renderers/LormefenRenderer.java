/*
 * Draws a biped mob, and on each frame uses either the mob's current morph from
 * DevilFruitCapability or its default model and skin. The chosen model and texture are written
 * into the renderer's own fields just before the HumanoidRenderer draw, so one renderer instance
 * that serves many mobs is reset on every call. Factory hands the same BipedModel instance to
 * every renderer it builds.
 */
package net.lormefen.warcars_fruits.renderers;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Optional;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.renderers.entities.HumanoidRenderer;

public class LormefenRenderer<T extends MobEntity> extends HumanoidRenderer<T, BipedModel<T>> {
	/**
	 * Kept apart from field_77045_g, which morph frames overwrite; without it a mob would keep the
	 * last morph's model after its morph ends.
	 */
	private final BipedModel<T> defaultModel;
	public static final ResourceLocation DEFAULT_TEXTURE = new ResourceLocation("mineminenomi",
			"textures/models/lormefen_skin.png");

	public LormefenRenderer(EntityRendererManager manager, BipedModel<T> model) {
		super(manager, model, null);

		this.defaultModel = model;
		this.texture = DEFAULT_TEXTURE;
	}

	@Override
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack,
			IRenderTypeBuffer buffer, int packedLight) {
		Optional<MorphInfo> optionalMorph = DevilFruitCapability.get(entity).getCurrentMorph();

		matrixStack.func_227860_a_();

		if (optionalMorph.isPresent()) {
			MorphInfo morphInfo = optionalMorph.get();
			this.field_77045_g = (EntityModel<T>) morphInfo.getModel();
			// A null morph texture falls back to DEFAULT_TEXTURE; getTexture is called twice, once
			// for the null check and once for the value.
			this.texture = morphInfo.getTexture(entity) == null ? DEFAULT_TEXTURE : morphInfo.getTexture(entity);
			morphInfo.preRenderCallback(entity, matrixStack, packedLight);
		} else {
			// Both fields are reset here because the previous call may have set them for another,
			// morphed mob.
			this.field_77045_g = this.defaultModel;
			this.texture = DEFAULT_TEXTURE;
		}

		super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);

		matrixStack.func_227865_b_();

	}

	public static class Factory<T extends MobEntity> implements IRenderFactory<T> {
		private final BipedModel<T> model;

		public Factory(BipedModel<T> model) {
			this.model = model;
		}

		@Override
		public EntityRenderer<? super T> createRenderFor(EntityRendererManager manager) {
			return new LormefenRenderer<T>(manager, this.model);
		}
	}
}
