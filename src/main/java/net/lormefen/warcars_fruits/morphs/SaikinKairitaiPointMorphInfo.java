package net.lormefen.warcars_fruits.morphs;

import java.util.EnumMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.util.ResourceLocation;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;

/**
 * Kairitai: the user swells into a boiling mass of bacteria, twice as wide and tall as before.
 */
public class SaikinKairitaiPointMorphInfo extends MorphInfo {
    private static final ResourceLocation TEXTURE = new ResourceLocation("warcars_fruits", "textures/models/saikin_kairitai.png");
    private final Map<Pose, EntitySize> sizes = new EnumMap<>(Pose.class);
    private EntityModel<?> model;

    public SaikinKairitaiPointMorphInfo() {
        this.sizes.put(Pose.STANDING, new EntitySize(1.2F, 3.6F, false));
        this.sizes.put(Pose.CROUCHING, new EntitySize(1.2F, 3.0F, false));
    }

    @Override
    public String getDisplayName() {
        return "Saikin Kairitai";
    }

    @Override
    public Map<Pose, EntitySize> getSizes() {
        return this.sizes;
    }

    /** Made on first use, since only the client draws it. */
    @Override
    public EntityModel getModel() {
        if (this.model == null)
            this.model = new PlayerModel<>(0.0F, false);
        return this.model;
    }

    @Override
    public ResourceLocation getTexture() {
        return TEXTURE;
    }

    @Override
    public void preRenderCallback(LivingEntity entity, MatrixStack matrixStack, int packedLight) {
        matrixStack.func_227862_a_(2.0F, 2.0F, 2.0F);
    }
}
