/*
 * Attaches a press model to a living entity's arm while this animation plays. The constructor
 * registers two callbacks: setAngles, which on each posing pass hides one arm of the biped model
 * and copies that arm's pose into the press model's entityArm, and renderPress, which draws the
 * press model with the overlay texture. Both callbacks share the model field, so renderPress draws
 * whatever pose setAngles last copied into it.
 */
package net.lormefen.warcars_fruits.animations;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.lormefen.warcars_fruits.models.SteamPressModel;

import xyz.pixelatedw.mineminenomi.api.animations.Animation;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;

public class SteamPressAnimation extends Animation<LivingEntity, BipedModel<LivingEntity>> 
{
	private static final ResourceLocation OVERLAY = new ResourceLocation("warcars_fruits", "textures/models/steam_hammer_overlay.png");
	/**
	 * One press model per animation instance. setAngles writes its arm pose and renderPress draws
	 * it.
	 */
	private final SteamPressModel<LivingEntity> model = new SteamPressModel<>();
	
	public SteamPressAnimation(AnimationId<SteamPressAnimation> animId) 
	{
		super(animId);
		this.setAnimationAngles((entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch) -> setAngles(entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch));
		this.setAnimationSetup(this::renderPress);
	}
	
	private void setAngles(LivingEntity entity, BipedModel<LivingEntity> model, float limbSwing, float limbSwingAmount, 
			float ageInTicks, float netHeadYaw, float headPitch)
	{
		// The hand side from func_184591_cq picks which biped arm is replaced. LEFT hides and
		// copies field_178724_i and then shifts the press arm by +1.0 on field_78800_c. RIGHT uses
		// field_178723_h and shifts by -1.0.
		HandSide hand = entity.func_184591_cq();
		switch (hand)
        {
        	case LEFT: 	
        		model.field_178724_i.field_78806_j = false;
        		this.model.entityArm.func_217177_a(model.field_178724_i);
        		// The shift comes after the copy, so it offsets the copied value instead of being
        		// overwritten by it.
        		this.model.entityArm.field_78800_c += 1.0F;
        		break;
        	case RIGHT: 
        		model.field_178723_h.field_78806_j = false;
        		this.model.entityArm.func_217177_a(model.field_178723_h);
        		this.model.entityArm.field_78800_c -= 1.0F;
        		break;
        }
	}
	
	private void renderPress(LivingEntity entity, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, float rotationYaw, float partialTicks)
    {
        // Draws with all four colour factors at 1F, the packedLight passed in, and the
        // OverlayTexture.field_229196_a_ constant, into the buffer for the overlay texture's
        // render type.
        this.model.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.func_228640_c_(OVERLAY)), packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
    }
}
