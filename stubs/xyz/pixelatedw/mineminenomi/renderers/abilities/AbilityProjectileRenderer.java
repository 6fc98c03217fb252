// Stand-in for Mine Mine no Mi AbilityProjectileRenderer: draws a projectile's model scaled, tinted and turned (no drawing)
package xyz.pixelatedw.mineminenomi.renderers.abilities;

import java.awt.Color;

import javax.annotation.Nullable;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModRenderTypes;

public class AbilityProjectileRenderer<T extends AbilityProjectileEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected final M model;
	protected ResourceLocation texture;
	protected double scaleX = 1, scaleY = 1, scaleZ = 1;
	protected double translateX, translateY, translateZ;
	protected float rotationX, rotationY, rotationZ;
	private Color color = Color.WHITE;
	private boolean glowing, playerTexture;

	public AbilityProjectileRenderer(EntityRendererManager renderManager, M model, @Nullable ResourceLocation texture) {
		super(renderManager);
		this.model = model;
		this.texture = texture;
	}

	/**
	 * Unlike the mod's renderer, this stub never turns the model by the entity's yaw and pitch or
	 * by the rotation fields, and it ignores the player-texture flag.
	 */
	@Override
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		if (model != null) {
			matrixStack.func_227860_a_();
			matrixStack.func_227861_a_(translateX, translateY, translateZ);
			matrixStack.func_227862_a_((float) scaleX, (float) scaleY, (float) scaleZ);
			model.func_225597_a_(entity, 0.0F, 0.0F, entity.field_70173_aa + partialTicks, entity.field_70177_z, entity.field_70125_A);
			RenderType type = texture == null ? ModRenderTypes.getEnergyRenderType() : model.func_228282_a_(texture);
			model.func_225598_a_(matrixStack, buffer.getBuffer(type), glowing ? 15728880 : packedLight, OverlayTexture.field_229196_a_, color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, color.getAlpha() / 255F);
			renderHakiOverlay(model, entity, matrixStack, buffer, packedLight);
			matrixStack.func_227865_b_();
		}
		super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
	}

	protected void renderHakiOverlay(M model, T entity, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
	}

	@Override
	public ResourceLocation func_110775_a(T entity) {
		return texture;
	}

	public void setScale(double x, double y, double z) { scaleX = x; scaleY = y; scaleZ = z; }
	public void setRotation(float x, float y, float z) { rotationX = x; rotationY = y; rotationZ = z; }
	public void setColor(Color color) { this.color = color; }
	public Color getColor() { return color; }
	public void setGlowing(boolean glowing) { this.glowing = glowing; }
	public boolean isGlowing() { return glowing; }
	public void setPlayerTexture(boolean playerTexture) { this.playerTexture = playerTexture; }

	public static class Factory implements IRenderFactory<AbilityProjectileEntity> {
		protected EntityModel model;
		protected ResourceLocation texture;
		protected double scaleX = 1, scaleY = 1, scaleZ = 1;
		protected float rotationX, rotationY, rotationZ;
		protected Color colour = Color.WHITE;
		protected boolean usePlayerTexture, isGlowing;

		public Factory(EntityModel model) {
			this.model = model;
		}

		public Factory setTexture(ResourceLocation texture) { this.texture = texture; return this; }
		public Factory setScale(double scale) { return setScale(scale, scale, scale); }
		public Factory setScale(double x, double y, double z) { scaleX = x; scaleY = y; scaleZ = z; return this; }
		public Factory setRotation(float x, float y, float z) { rotationX = x; rotationY = y; rotationZ = z; return this; }
		public Factory setColor(int red, int green, int blue, int alpha) { colour = new Color(red, green, blue, alpha); return this; }
		public Factory setGlowing() { isGlowing = true; return this; }

		protected <R extends AbilityProjectileRenderer> R setup(R renderer) {
			renderer.setScale(scaleX, scaleY, scaleZ);
			renderer.setRotation(rotationX, rotationY, rotationZ);
			renderer.setColor(colour);
			renderer.setGlowing(isGlowing);
			renderer.setPlayerTexture(usePlayerTexture);
			return renderer;
		}

		@SuppressWarnings("unchecked")
		@Override
		public EntityRenderer<? super AbilityProjectileEntity> createRenderFor(EntityRendererManager manager) {
			return setup(new AbilityProjectileRenderer(manager, model, texture));
		}
	}
}
