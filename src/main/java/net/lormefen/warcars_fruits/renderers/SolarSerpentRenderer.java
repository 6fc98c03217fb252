/*
 * Draws a serpent projectile as a body stretched from an origin point to the projectile, plus the
 * base projectile model. On each frame the colour comes from the thrower's star colour, the origin
 * from getPrev() or the thrower, and the stretch model is scaled along one axis so its length
 * matches the gap between the two. The stretch scales must be set through setStretchScale before
 * drawing; Factory does this right after construction.
 */
package net.lormefen.warcars_fruits.renderers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.awt.Color;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.lormefen.warcars_fruits.entities.projectiles.hoshi.SolarSerpentProjectile;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;

import xyz.pixelatedw.mineminenomi.api.helpers.HakiHelper;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModRenderTypes;
import xyz.pixelatedw.mineminenomi.renderers.abilities.AbilityProjectileRenderer;
import xyz.pixelatedw.mineminenomi.renderers.abilities.StretchingProjectileRenderer;

public class SolarSerpentRenderer<E extends SolarSerpentProjectile, M extends EntityModel<E>>
		extends AbilityProjectileRenderer<E, M> {
	private final M stretchModel;
	/**
	 * These stay 0 until setStretchScale runs; stretchScaleZ divided by 16 is taken as the model's
	 * unscaled length.
	 */
	private double stretchScaleX;
	private double stretchScaleY;
	private double stretchScaleZ;

	public SolarSerpentRenderer(EntityRendererManager renderManager, M model, M stretchModel) {
		super(renderManager, model, null);
		setGlowing(true);
		this.stretchModel = stretchModel;
	}

	public void setStretchScale(double scaleX, double scaleY, double scaleZ) {
		this.stretchScaleX = scaleX;
		this.stretchScaleY = scaleY;
		this.stretchScaleZ = scaleZ;
	}

	@Override
	public void func_225623_a_(E entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer,
			int packedLight) {
		if (entity.getThrower() != null) {
			setColor(HoshiHelper.getStarColor(entity.getThrower()));
		}
		// Nothing is drawn until field_70173_aa reaches 2; when the thrower is null or fails
		// func_70089_S, the projectile gets func_70106_y instead of a draw.
		if (entity.field_70173_aa >= 2) {
			if (entity.getThrower() != null && entity.getThrower().func_70089_S()) {
				Vector3d originPos;

				// With no entity from getPrev(), the body starts at the thrower; otherwise it
				// starts at that entity.
				if (entity.getPrev() == null) {
					originPos = entity.getThrower().func_213303_ch();
				} else {
					originPos = entity.getPrev().func_213303_ch();
				}

				// Each axis blends an older and a current coordinate by partialTicks, so the end
				// point moves smoothly between ticks; stretchVec is its difference from the
				// origin.
				Vector3d entityPos = new Vector3d(
						MathHelper.func_219803_d(partialTicks, entity.field_70169_q, entity.func_226277_ct_()),
						MathHelper.func_219803_d(partialTicks, entity.field_70167_r, entity.func_226278_cu_()),
						MathHelper.func_219803_d(partialTicks, entity.field_70166_s, entity.func_226281_cx_()));

				Vector3d stretchVec = entityPos.func_178788_d(originPos);

				if (this.stretchModel != null) {
					matrixStack.func_227860_a_();
					// Yaw is blended as old + (new - old) * partialTicks and then offset by -180;
					// for example, 10 and 30 at 0.5 give 20 - 180 = -160 degrees.
					matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(
							entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180.0F));
					matrixStack.func_227863_a_(Vector3f.field_229179_b_
							.func_229187_a_(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks));
					matrixStack.func_227863_a_(
							new Quaternion(Vector3f.field_229183_f_, 180.0F, true));

					double modelLength = this.stretchScaleZ / 16.0;
					float modelOffset = 0.25f;
					float stretchLength = (float) stretchVec.func_72433_c();

					matrixStack.func_227861_a_(this.translateX, this.translateY, -modelOffset - this.translateZ);
					// The length factor fits the model between the two ends, less a 0.25 margin at
					// each end: with stretchScaleZ 32 the model is 2 long, so a gap of 10 gives
					// (10 - 0.5) / 2 = 4.75.
					matrixStack.func_227862_a_((float) this.stretchScaleX, (float) this.stretchScaleY, (float) ((stretchLength - 2 * modelOffset) / modelLength));
					matrixStack.func_227861_a_(this.translateX, this.translateY, modelOffset + this.translateZ);

					RenderType type = ModRenderTypes.getEnergyRenderType();
					Color colour = this.getColor();
					// The Haoshoku colour replaces the star colour only when the renderer is not
					// glowing, and the constructor turns glowing on, so by default the star colour
					// is kept.
					boolean haoshokuInfusionCheck = entity.isAffectedByHaki() && HakiHelper.isProjectileHaoshokuInfused(entity);

					if (haoshokuInfusionCheck && !this.isGlowing() && entity.getThrower() != null) {
						colour = new Color(HakiHelper.getHaoshokuColour(entity.getThrower()));
					}

					IVertexBuilder ivertexbuilder = buffer.getBuffer(type);
					this.stretchModel.func_225598_a_(matrixStack, ivertexbuilder, 1000000, OverlayTexture.field_229196_a_, colour.getRed() / 255F, colour.getGreen() / 255F, colour.getBlue() / 255F, colour.getAlpha() / 255F);
					super.renderHakiOverlay(this.stretchModel, entity, matrixStack, buffer, 1000000);

					matrixStack.func_227865_b_();
				}
				// The base projectile model is drawn on every frame that reaches this point, even
				// when stretchModel is null.
				super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, 1000000);
			} else {
				entity.func_70106_y();
			}
		}
	}

	/**
	 * Used in {@link EntityRendererManager} to pick which renderer should be used for specified entities.
	 */
	public static class Factory extends StretchingProjectileRenderer.Factory {
		/**
		 * Kept here because createRenderFor passes it to the SolarSerpentRenderer constructor; the
		 * other settings read in createRenderFor come from StretchingProjectileRenderer.Factory.
		 */
		protected final EntityModel stretchModel;

		public Factory(EntityModel model, EntityModel stretchModel) {
			super(model, stretchModel);
			this.stretchModel = stretchModel;
		}

		@Override
		public EntityRenderer<? super AbilityProjectileEntity> createRenderFor(EntityRendererManager manager) {
			SolarSerpentRenderer renderer = new SolarSerpentRenderer(manager, this.model, this.stretchModel);
			renderer.setScale(this.scaleX, this.scaleY, this.scaleZ);
			renderer.setStretchScale(this.stretchScaleX, this.stretchScaleY, this.stretchScaleZ);
			renderer.setColor(this.colour);
			renderer.setPlayerTexture(this.usePlayerTexture);
			return renderer;
		}
	}
}
