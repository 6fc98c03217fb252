/*
 * Lets a player charge up and receive a stack of the item chosen by the current alternate mode,
 * and draws that mode's item on the ability's slot. The constructor wires use to start charging
 * for the mode's charge time. When charging ends, the player gets a stack scaled by how much of
 * the charge completed, and then the mode's cooldown starts. The Type enum carries the item
 * supplier, amount, cooldown and charge time that these steps read, and the client-only
 * post-render hook draws the same mode's item each frame.
 */
package net.lormefen.warcars_fruits.abilities.kiko;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.IExtensibleEnum;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AltModeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.SlotDecorationComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class ResearchSupplementAbility extends Ability {
    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("research_supplement", Pair.of("Synthesizes resources that might be useful for creating tech components or other contraptions you may think of", null));
    public static final AbilityCore<ResearchSupplementAbility> INSTANCE = new AbilityCore.Builder<ResearchSupplementAbility>("Research Supplement", AbilityCategory.DEVIL_FRUITS, ResearchSupplementAbility::new)
            .setSourceElement(SourceElement.METAL)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, RegistryHelper.createAltModeDescriptionLine())
            .build();

    /**
     * Holds the selected Type. onUse, endCharging and postRender all read getCurrentMode from it,
     * so switching mode changes the item, amount, charge time, cooldown and icon together.
     */
    private final AltModeComponent<Type> altModeComponent;

    private final ChargeComponent chargeComponent;

    public ResearchSupplementAbility(AbilityCore<ResearchSupplementAbility> core) {
        super(core);
        isNew = true;
        // Starts on the first declared Type constant, so the enum needs at least one entry by the
        // time an ability is built.
        altModeComponent = new AltModeComponent<>(this, Type.class, Type.values()[0]);
        chargeComponent = new ChargeComponent(this, true).addEndEvent(this::endCharging);
        addComponents(altModeComponent, chargeComponent);
        addUseEvent(this::onUse);

        // The post-render hook is registered only when a slot decoration component exists, which
        // is what lets postRender read that component without a null check.
        getComponent(ModAbilityKeys.SLOT_DECORATION).ifPresent(deco -> deco.addPostRenderEvent(100, this::postRender));
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        this.chargeComponent.startCharging(entity, this.altModeComponent.getCurrentMode().getChargeTime());
    }

    private void endCharging(LivingEntity entity, IAbility ability) {
        if(entity instanceof PlayerEntity) {
            int amount = this.altModeComponent.getCurrentMode().getAmount();
            // Scales the mode's amount by the completed charge fraction and rounds down: an amount
            // of 10 at 0.55 charge gives floor(5.5) = 5, and a very short charge can give 0.
            amount = (int) Math.floor(amount * this.chargeComponent.getChargePercentage());
            ((PlayerEntity) entity).func_191521_c(new ItemStack(this.altModeComponent.getCurrentMode().getItem(), amount));
        }
        // The mode's cooldown starts for any entity, even when nothing was handed out because the
        // user is not a player.
        this.cooldownComponent.startCooldown(entity, this.altModeComponent.getCurrentMode().getCooldown());
    }


    @OnlyIn(Dist.CLIENT)
    private void postRender(LivingEntity entity, Minecraft mc, MatrixStack matrixStack, float x, float y, float partialTicks)
    {
        SlotDecorationComponent slotDecorationComponent = getComponent(ModAbilityKeys.SLOT_DECORATION).orElse(null);

        // A fresh one-item stack of the current mode's item is built on every render call, so a
        // mode change shows on the next frame.
        ItemStack stack = new ItemStack(altModeComponent.getCurrentMode().getItem());

        RenderSystem.pushMatrix();
        ItemRenderer itemRenderer = mc.func_175599_af();
        IBakedModel ibakedmodel = itemRenderer.func_184393_a(stack, mc.field_71441_e, entity);
        mc.field_71446_o.func_110577_a(AtlasTexture.field_110575_b);
        mc.field_71446_o.func_229267_b_(AtlasTexture.field_110575_b).func_174937_a(false, false);
        RenderSystem.enableRescaleNormal();
        RenderSystem.enableAlphaTest();
        RenderSystem.defaultAlphaFunc();
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        // Tints the icon with the slot decoration's color and alpha; the blend function set just
        // before lets that alpha make the icon translucent.
        RenderSystem.color4f(slotDecorationComponent.getIconRed(), slotDecorationComponent.getIconGreen(), slotDecorationComponent.getIconBlue(), slotDecorationComponent.getIconAlpha());

        // The offset of 6 plus the later 8 puts the model's centre 14 units right of and below x,
        // y. The y-flip and scale of 12 then make a 12-unit icon, so for x = y = 0 it spans 8 to
        // 20 on both axes.
        RenderSystem.translatef(x + 6.0F, y + 6.0F, 100.0F + itemRenderer.field_77023_b);
        RenderSystem.translatef(8.0F, 8.0F, 0.0F);
        RenderSystem.scalef(1.0F, -1.0F, 1.0F);
        RenderSystem.scalef(12.0F, 12.0F, 12.0F);
        // A new MatrixStack is passed to the renderer, so placement comes from the RenderSystem
        // matrix transformed above.
        MatrixStack matrixstack = new MatrixStack();
        IRenderTypeBuffer.Impl bufferSource = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
        // flat item models need GUI flat lighting
        boolean flatLighting = !ibakedmodel.func_230044_c_();
        if(flatLighting)
        {
            RenderHelper.func_227783_c_();
        }
        itemRenderer.func_229111_a_(stack, ItemCameraTransforms.TransformType.GUI, false, matrixstack, bufferSource, 15728880, OverlayTexture.field_229196_a_, ibakedmodel);
        // Flushes the buffered geometry while the tint, blend and lighting set above are still
        // active; restoring state before this would draw the icon under different settings.
        bufferSource.func_228461_a_();
        RenderSystem.enableDepthTest();
        // Undoes the flat lighting only in the case that enabled it, keeping the lighting state
        // balanced.
        if(flatLighting)
        {
            RenderHelper.func_227784_d_();
        }
        RenderSystem.disableAlphaTest();
        RenderSystem.disableRescaleNormal();
        // Pops the matrix pushed at the start so these translations and scales do not carry into
        // later rendering.
        RenderSystem.popMatrix();
    }

    /**
     * Each mode pairs an item supplier with the stack size given at full charge, the cooldown and
     * the charge time. It declares no constants itself.
     */
    public enum Type implements IExtensibleEnum {

        ;

        private final Supplier<Item> itemSupplier;
        private final int amount;
        private final int cooldown;
        private final int chargeTime;

        Type(Supplier<Item> itemSupplier, int amount, int cooldown, int chargeTime) {
            this.itemSupplier = itemSupplier;
            this.amount = amount;
            this.cooldown = cooldown;
            this.chargeTime = chargeTime;
        }

        public Item getItem() {
            try {
                // The supplier is resolved on every call. Any exception yields a fixed Items
                // constant instead, so granting and rendering continue.
                return itemSupplier.get();
            } catch (Exception e) {
                return Items.field_190931_a;
            }
        }

        public int getAmount() {
            return amount;
        }

        public int getCooldown() {
            return cooldown;
        }

        public int getChargeTime() {
            return chargeTime;
        }

        /**
         * Extension factory required by IExtensibleEnum; its parameters follow the constructor's
         * order, and the body as written throws IllegalStateException naming the requested type.
         */
        public static Type create(String name, Supplier<Item> itemSupplier, int amount, int cooldown, int chargeTime) {
            throw new IllegalStateException(String.format("Type %s not created", name));
        }
    }
}
