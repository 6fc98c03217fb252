/*
 * Draws a charging projectile as two nested paw models: a solid core whose scale and colour follow
 * the entity's charge, and a faint white shell that pulses with the entity's tick count. Each
 * frame reads the charge and maps it to a core scale and a power multiplier. The owner's star
 * power times that multiplier goes to HoshiHelper to pick the core colour. The shell is scaled
 * inside a second push, so its pulse multiplies the core scale. The nested Factory builds the
 * renderer for registration.
 */
package net.lormefen.warcars_fruits.renderers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.awt.Color;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.lormefen.warcars_fruits.entities.projectiles.hoshi.ChargingSupernovaEntity;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;

import xyz.pixelatedw.mineminenomi.init.ModRenderTypes;
import xyz.pixelatedw.mineminenomi.models.entities.projectiles.PawModel;

public class ChargingSupernovaRenderer<E extends ChargingSupernovaEntity> extends EntityRenderer<E> {

	protected ChargingSupernovaRenderer(EntityRendererManager manager) {
		super(manager);
	}

	@Override
	public void func_225623_a_(E entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		LivingEntity plasmaOwner = entity.getPlasmaOwner();
		matrixStack.func_227860_a_();
		// The model is lifted 1.5 blocks and turned half a turn about both the X and Y axes before
		// any scaling, so the scale acts around the lifted centre.
		matrixStack.func_227861_a_(0, 1.5f, 0);
		matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229179_b_, 180f, true));
		matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229181_d_, 180f, true));
		
		float size, powerMod;
		// Charge bands: below 0.4 the core grows from 0 to 3 (charge 0.2 gives 1.5) at power
		// multiplier 1. From 0.4 to 0.7 the core stays at 3 while the multiplier climbs from 1 to
		// 5 (0.55 gives 3). From 0.7 up the core shrinks from 3 towards 0.5 while the multiplier
		// rises from 5 to 8.
		if (entity.getCharge() < 0.4){
			size = entity.getCharge()/0.4f*3;
			powerMod = 1f;
		}
		else if (entity.getCharge() < 0.7){
			size = 3;
			powerMod = 1f + 4f*(entity.getCharge() - 0.4f)/0.3f; //1 - 5
		}
		else{
			size = 0.5f + 2.5f*(1 - entity.getCharge())/0.3f; // 3 - 0.5
			powerMod = 5f + 3f*(entity.getCharge() - 0.7f)/0.3f; //5 - 8
		}
		double power = HoshiHelper.starPower(plasmaOwner)*powerMod;
		Color plasmaColor = HoshiHelper.getStarColor(power);
		
		matrixStack.func_227862_a_(size, size, size);
		IVertexBuilder energy = buffer.getBuffer(ModRenderTypes.ENERGY);
		new PawModel().func_225598_a_(matrixStack, energy, packedLight, OverlayTexture.field_229196_a_, plasmaColor.getRed() / 255F, plasmaColor.getGreen() / 255F, plasmaColor.getBlue() / 255F, 1f);
		
		matrixStack.func_227860_a_();
		//the translucent outer model grows and shrinks in a pulsing motion
		double t = (entity.field_70173_aa*3)%100;
		double mirageSize;
		if (t >= 50) mirageSize = 2 - (t/100);
		else mirageSize = 1 + (t/100);
		float s = (float)mirageSize;
		matrixStack.func_227862_a_(s, s, s);
		// Fetched only now: fetching another render type's buffer ends the batch of the one before.
		IVertexBuilder transparent = buffer.getBuffer(ModRenderTypes.TRANSPARENT_COLOR);
		new PawModel().func_225598_a_(matrixStack, transparent, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 0.05f);
		// This pop drops only the shell scale; the following pop undoes the lift, turns and core
		// scale.
		matrixStack.func_227865_b_();
		
		matrixStack.func_227865_b_();
	}

	/**
	 * The draws above take fixed render types and never look up a texture through this method.
	 */
	@Override
	public ResourceLocation func_110775_a(E entity) {
		return null;
	}

	public static class Factory implements IRenderFactory<ChargingSupernovaEntity>
	{
		@Override
		public EntityRenderer<? super ChargingSupernovaEntity> createRenderFor(EntityRendererManager manager)
		{
			return new ChargingSupernovaRenderer<ChargingSupernovaEntity>(manager);
		}
	}

}
