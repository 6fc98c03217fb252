/*
 * Draws a clone entity in its owner's look. The texture is the Yomi skeleton texture if the owner
 * has that fruit with the skeleton morph active. Otherwise func_110775_a picks it: the shared boss
 * texture, the owner's player skin, or a default skin. Rendering lifts and turns the model,
 * enables alpha blending and draws the body red while field_70737_aN is positive. It then runs
 * every registered layer, including the AuraLayer added in the constructor, and finally resets the
 * global colour and blending.
 */
package net.lormefen.warcars_fruits.renderers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.lormefen.warcars_fruits.entities.SaikinCloneEntity;
import net.lormefen.warcars_fruits.entities.bosses.GodOfEvolutionBoss;
import net.lormefen.warcars_fruits.models.PhysicalBodyModel;

import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.IDevilFruit;
import xyz.pixelatedw.mineminenomi.init.ModAbilities;
import xyz.pixelatedw.mineminenomi.init.ModMorphs;
import xyz.pixelatedw.mineminenomi.renderers.layers.AuraLayer;

@OnlyIn(Dist.CLIENT)
public class SaikinCloneRenderer extends LivingRenderer<SaikinCloneEntity, PhysicalBodyModel>
{
	public SaikinCloneRenderer(EntityRendererManager renderManager)
	{
		// The third argument is the shadow radius passed to LivingRenderer.
		super(renderManager, new PhysicalBodyModel(), 1f);
		this.func_177094_a(new AuraLayer<SaikinCloneEntity, PhysicalBodyModel>(this));
	}

	@Override
	public void func_225623_a_(SaikinCloneEntity entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		boolean isSkeleton = false;
		// With no owner loaded, the clone keeps the normal texture and the fruit capability is
		// never queried.
		if(entity.getOwner() != null) {
			IDevilFruit devilFruitProps = DevilFruitCapability.get(entity.getOwner());
			isSkeleton = devilFruitProps.hasDevilFruit(ModAbilities.YOMI_YOMI_NO_MI) && ModMorphs.YOMI_SKELETON.get().isActive(entity.getOwner());
		}

		matrixStack.func_227860_a_();
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		// The lift plus the half turn about Z stand up the model, whose y axis points down.
		matrixStack.func_227861_a_(0.0D, 1.5D, 0.0D);
		matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229183_f_, 180.0F, true));
		// Turns by the entity's field_70177_z plus a half turn.
		matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229181_d_, entity.field_70177_z + 180.0F, true));

		RenderSystem.enableBlend();
		RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

		// Sets the global colour to pure red while field_70737_aN is positive; the reset at the
		// end of the method clears it.
		if (entity.field_70737_aN > 0) {
			matrixStack.func_227860_a_();
			RenderSystem.color3f(1.0F, 0.0F, 0.0F);
			matrixStack.func_227865_b_();
		}

		this.func_110775_a(entity);
		ResourceLocation res;
		// Binds the chosen texture through the texture manager and also uses it below to pick the
		// buffered render type.
		if (isSkeleton){
			res = new ResourceLocation("mineminenomi", "textures/models/zoanmorph/yomi_skeleton.png");
			Minecraft.func_71410_x().func_110434_K().func_110577_a(res);
		}
		else{
			res = this.func_110775_a(entity);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(res);
		}
		
		// The render type comes from the model for the chosen texture, so the skeleton and skin
		// cases each get their own buffer.
		IVertexBuilder ivertexbuilder = buffer.getBuffer(this.field_77045_g.func_228282_a_(res));
		// A buffered draw takes its colour from the vertices, so the red hurt tint goes there too.
		float tint = entity.field_70737_aN > 0 ? 0.0F : 1.0F;
		this.field_77045_g.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1.0F, tint, tint, 1.0F);
		// Each layer gets zero limb swing and head yaw, age field_70173_aa plus partialTicks, and
		// field_70125_A as pitch.
		for (LayerRenderer<SaikinCloneEntity, PhysicalBodyModel> layer : this.field_177097_h)
			layer.func_225628_a_(matrixStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTicks, entity.field_70173_aa + partialTicks, 0.0F, entity.field_70125_A);
		// The global tint and blending set above are reset for later draws.
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.disableBlend();

		// Matches the push at the top, undoing the lift and both turns.
		matrixStack.func_227865_b_();
	}


	@Override
	public ResourceLocation func_110775_a(SaikinCloneEntity entity) {
		// The boss check comes first because the next branch casts the owner to a client player.
		LivingEntity owner = entity.getOwner();
		// Clones of the boss share LormefenRenderer's default texture.
		if (owner instanceof GodOfEvolutionBoss)
			return LormefenRenderer.DEFAULT_TEXTURE;
		if(owner != null)
			return ((AbstractClientPlayerEntity)owner).func_110306_p();

		// With no loaded owner, the skin comes from the stored UUID, or is the fixed default skin
		// when no UUID is stored either.
		UUID uuid = entity.getOwnerUUID();
		return uuid != null ? DefaultPlayerSkin.func_177334_a(uuid) : DefaultPlayerSkin.func_177335_a();
	}

	public static class Factory implements IRenderFactory<SaikinCloneEntity>
	{
		@Override
		public EntityRenderer<? super SaikinCloneEntity> createRenderFor(EntityRendererManager manager)
		{
			return new SaikinCloneRenderer(manager);
		}
	}

}
