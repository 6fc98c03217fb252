/*
 * Draws a supernova projectile as two PawModel layers: an inner core tinted with the owner's star
 * colour and a larger white outer shell at 0.15 alpha. The override never calls the base draw, so
 * the null model given to the base class is not used. Both layers are built fresh on each frame.
 */
package net.lormefen.warcars_fruits.renderers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.awt.Color;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.lormefen.warcars_fruits.entities.projectiles.hoshi.SupernovaProjectile;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;

import xyz.pixelatedw.mineminenomi.init.ModRenderTypes;
import xyz.pixelatedw.mineminenomi.models.entities.projectiles.PawModel;
import xyz.pixelatedw.mineminenomi.renderers.abilities.AbilityProjectileRenderer;

public class SupernovaRenderer<E extends SupernovaProjectile> extends AbilityProjectileRenderer<E, EntityModel<E>> {
	public SupernovaRenderer(EntityRendererManager renderManager) {
		super(renderManager, null, null);
		setGlowing(true);
	}

	@Override
	public void func_225623_a_(E entity, float entityYaw, float partialTicks, MatrixStack matrixStack,
			IRenderTypeBuffer buffer, int packedLight) {
		LivingEntity plasmaOwner = entity.getPlasmaOwner();
		matrixStack.func_227860_a_();

		// Transform
		matrixStack.func_227861_a_(0, 1.5, 0);
		matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229179_b_, 180f, true));
		matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229181_d_, 180f, true));

		// The owner's star power is multiplied by 8 before a colour is chosen, so a power of 0.5
		// picks the colour for 4.0.
		double power = HoshiHelper.starPower(plasmaOwner) * 8.0;
		Color plasmaColor = HoshiHelper.getStarColor(power);
		
		// The 0.5 factor applies to both layers; the outer one gets a further 1.25 inside its own
		// bracket, so it ends at 0.625 while the inner stays at 0.5.
		matrixStack.func_227862_a_(0.5f, 0.5f, 0.5f);
		
		// The inner core uses the energy buffer in star colour, and the outer shell uses the
		// transparent buffer, fetched only once the core is drawn: fetching another render type's
		// buffer ends the batch of the one before.
		IVertexBuilder energy = buffer.getBuffer(ModRenderTypes.ENERGY);
		
		PawModel innerModel = new PawModel();
		innerModel.func_225598_a_(matrixStack, energy, 1000000, OverlayTexture.field_229196_a_, plasmaColor.getRed() / 255F, plasmaColor.getGreen() / 255F, plasmaColor.getBlue() / 255F, 1f);
		
		// This inner bracket keeps the 1.25 factor confined to the outer layer.
		matrixStack.func_227860_a_();
		matrixStack.func_227862_a_(1.25f, 1.25f, 1.25f);
		
		PawModel outerModel = new PawModel();
		IVertexBuilder transparent = buffer.getBuffer(ModRenderTypes.TRANSPARENT_COLOR);
		// The outer layer uses the caller's packedLight, while the inner core uses a fixed
		// 1000000.
		outerModel.func_225598_a_(matrixStack, transparent, packedLight,
				OverlayTexture.field_229196_a_, 1f, 1f, 1f, 0.15f);
		matrixStack.func_227865_b_();
		
		matrixStack.func_227865_b_();
	}

	/**
	 * Builds a new SupernovaRenderer for each EntityRendererManager, with no further setup.
	 */
	public static class Factory implements IRenderFactory<SupernovaProjectile> {
		@Override
		public EntityRenderer<? super SupernovaProjectile> createRenderFor(EntityRendererManager manager) {
			return new SupernovaRenderer(manager);
		}
	}
}
