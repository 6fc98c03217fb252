/*
 * Draws an extra eye model over a biped's head while that entity's equipped EyeLaserAbility is
 * charging, animating it by choosing a texture frame from the ability's charge time. Each render
 * call looks up the ability through the capability and returns early unless it is charging. It
 * then pushes the matrix stack, copies the parent model's head pose onto the eye model, renders
 * with a per-frame texture and pops the stack.
 */
package net.lormefen.warcars_fruits.renderers.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.lormefen.warcars_fruits.abilities.kiko.EyeLaserAbility;
import net.lormefen.warcars_fruits.models.EyeModel;

import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class EyeLaserLayer<E extends LivingEntity, M extends BipedModel<E>> extends LayerRenderer<E, M> {
    /**
     * A single eye model per layer instance, reused for every entity this layer draws; its head
     * pose is overwritten on each call.
     */
    private final EyeModel eyeModel = new EyeModel();

    public EyeLaserLayer(IEntityRenderer<E, M> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffers, int packedLight, E entity,
                               float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Null when the entity has not equipped the ability, which skips rendering just like the
        // not-charging case.
        EyeLaserAbility ability = AbilityDataCapability.get(entity).getEquippedAbility(EyeLaserAbility.INSTANCE);
        if (ability == null || !ability.isCharging())
            return;

        // The float charge time is truncated to an int, and a missing charge component counts as
        // 0.
        int chargeTime = (int) ability.getComponent(ModAbilityKeys.CHARGE)
                .map(ChargeComponent::getChargeTime).orElse(0f).floatValue();
        // Shifts to a zero-based frame and clamps at 0: a charge time of 3.7 gives 3, then frame
        // 2, while 0 stays frame 0.
        chargeTime = Math.max(chargeTime - 1, 0);
        // This push must be matched by the pop below so this layer's changes do not leak to later
        // layers.
        matrixStack.func_227860_a_();
        // copy the head pose from the parent model
        this.eyeModel.Head.func_217177_a(this.func_215332_c().field_78116_c);

        // Frame 2, for example, resolves to warcars_fruits:textures/models/eye_laser/f2.png, so
        // every frame index reached needs a texture.
        RenderType type = RenderType.func_228652_i_(new ResourceLocation("warcars_fruits", String.format("textures/models/eye_laser/f%s.png", chargeTime)));
        // All four colour factors are 1, so the texture is drawn untinted at full alpha.
        this.eyeModel.func_225598_a_(matrixStack, buffers.getBuffer(type), packedLight, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);

        matrixStack.func_227865_b_();
    }
}
