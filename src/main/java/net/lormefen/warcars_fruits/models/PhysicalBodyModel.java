/*
 * Builds six unparented boxes whose UV offsets match the player skin layout. setupAnim rotates the
 * head from the look angles and swings the limbs from the walk cycle, and render draws each part
 * with the same colour and light.
 */
package net.lormefen.warcars_fruits.models;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.lormefen.warcars_fruits.entities.SaikinCloneEntity;

/**
 * Player-shaped body of a Saikin clone, laid out on a 64 × 64 player skin.
 */
public class PhysicalBodyModel extends EntityModel<SaikinCloneEntity> {
	private final ModelRenderer head;
	private final ModelRenderer body;
	private final ModelRenderer rightArm;
	private final ModelRenderer leftArm;
	private final ModelRenderer rightLeg;
	private final ModelRenderer leftLeg;

	public PhysicalBodyModel() {
		// The texture is 64 by 64 because the left arm and leg read from row 48, the lower half of
		// the skin.
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.head = new ModelRenderer(this);
		// The head has no pivot offset, so its 8-unit cube spans y -8 to 0 and turns about the
		// neck at the origin.
		this.head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
		this.body = new ModelRenderer(this);
		this.body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
		this.rightArm = new ModelRenderer(this);
		// The shoulder pivot sits at x -5, y 2. The arm box runs from x -3 to 1, so most of the
		// arm lies outside the body's edge at x -4.
		this.rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
		this.rightArm.func_78784_a(40, 16).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
		this.leftArm = new ModelRenderer(this);
		this.leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
		this.leftArm.func_78784_a(32, 48).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
		this.rightLeg = new ModelRenderer(this);
		// The legs pivot at y 12, the bottom of the 12-tall body, at x ±1.9 so the two 4-wide legs
		// nearly meet.
		this.rightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
		this.rightLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
		this.leftLeg = new ModelRenderer(this);
		this.leftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
		this.leftLeg.func_78784_a(16, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
	}

	/**
	 * The head follows the look angles (degrees to radians). Arms and legs swing in opposite pairs
	 * as the clone walks.
	 */
	@Override
	public void func_225597_a_(SaikinCloneEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Yaw and pitch are converted from degrees to radians. For example, a yaw of 90 gives π/2,
		// about 1.571.
		this.head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		this.head.field_78795_f = headPitch * ((float) Math.PI / 180F);
		// The cosine keeps the swing within ±limbSwingAmount. With limbSwing 0 and an amount of
		// 0.5, swing is 0.5: the right arm gets -0.5, the left arm 0.5, the right leg 0.7 and the
		// left leg -0.7.
		float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
		this.rightArm.field_78795_f = -swing;
		this.leftArm.field_78795_f = swing;
		this.rightLeg.field_78795_f = swing * 1.4F;
		this.leftLeg.field_78795_f = -swing * 1.4F;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// No part is a child of another, so turning the head leaves the body still, and each part
		// must be drawn here on its own.
		for (ModelRenderer part : new ModelRenderer[] { this.head, this.body, this.rightArm, this.leftArm, this.rightLeg, this.leftLeg })
			part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
