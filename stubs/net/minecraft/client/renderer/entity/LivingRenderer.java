// Stand-in for Minecraft LivingRenderer: poses the model, plays the abilities' animations, runs the layers and the render events
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.animations.Animation;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	protected EntityModel<T> field_77045_g;
	public final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

	public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager);
		this.field_77045_g = model;
	}

	public final boolean func_177094_a(LayerRenderer<T, M> layer) {
		return field_177097_h.add(layer);
	}

	@SuppressWarnings("unchecked")
	@Override
	public M getEntityModel() {
		return (M) field_77045_g;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<T, M>(entity, this, partialTicks, matrixStack, buffer, packedLight))) return;
		matrixStack.func_227860_a_();
		float ageInTicks = entity.field_70173_aa + partialTicks;
		// Poses the model with zero limb swing and head yaw and puts no body rotation, flip or
		// scale on the stack, unlike Minecraft's LivingRenderer, which uses the entity's movement
		// and head turn.
		field_77045_g.func_225597_a_(entity, 0.0F, 0.0F, ageInTicks, 0.0F, entity.field_70125_A);
		// The ability animation step belongs to this stub, since Minecraft's LivingRenderer has no
		// such loop.
		for (IAbility a : AbilityDataCapability.get(entity).getEquippedAbilities()) {
			Animation anim = a.getComponent(ModAbilityKeys.ANIMATION).map(c -> ModAnimations.get(c.getAnimationId())).orElse(null);
			if (anim != null) anim.play(entity, field_77045_g, ageInTicks, entity.field_70125_A, matrixStack, buffer, packedLight, entityYaw, partialTicks);
		}
		field_77045_g.func_225598_a_(matrixStack, buffer.getBuffer(field_77045_g.func_228282_a_(func_110775_a(entity))), packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		for (LayerRenderer<T, M> layer : field_177097_h)
			layer.func_225628_a_(matrixStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTicks, ageInTicks, 0.0F, entity.field_70125_A);
		matrixStack.func_227865_b_();
		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<T, M>(entity, this, partialTicks, matrixStack, buffer, packedLight));
		super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
	}
}
