/*
 * entityArm is the root part, with the piston and hammer as its children. render draws only the
 * root, and Minecraft's ModelRenderer draws the children through it.
 */
package net.lormefen.warcars_fruits.models;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * The steam press worn over the user's arm. SteamPressAnimation copies the hidden arm's angles into
 * entityArm, so the piston and hammer head follow it as children.
 */
public class SteamPressModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelRenderer entityArm;
	private final ModelRenderer piston;
	private final ModelRenderer hammer;

	public SteamPressModel() {
		this.field_78090_t = 64;
		// The texture is 64 by 32. The hammer box at v 16 uses 8 + 5 = 13 rows, ending at row 29.
		this.field_78089_u = 32;

		this.entityArm = new ModelRenderer(this);
		this.entityArm.func_78784_a(0, 0).func_228303_a_(-2.5F, -2.5F, -2.5F, 5.0F, 8.0F, 5.0F, 0.0F, false);

		this.piston = new ModelRenderer(this);
		// The piston hangs from y 5.5, the bottom of the arm box, and its 4-unit height ends at
		// 9.5, where the hammer's pivot sits.
		this.piston.func_78793_a(0.0F, 5.5F, 0.0F);
		// As a child, the piston takes entityArm's rotation and position, so posing the arm alone
		// moves the whole press.
		this.entityArm.func_78792_a(this.piston);
		this.piston.func_78784_a(20, 0).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 4.0F, 3.0F, 0.0F, false);

		this.hammer = new ModelRenderer(this);
		this.hammer.func_78793_a(0.0F, 9.5F, 0.0F);
		this.entityArm.func_78792_a(this.hammer);
		this.hammer.func_78784_a(0, 16).func_228303_a_(-4.0F, 0.0F, -4.0F, 8.0F, 5.0F, 8.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing the root also draws the piston and hammer, so they must not be drawn again here.
		this.entityArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
