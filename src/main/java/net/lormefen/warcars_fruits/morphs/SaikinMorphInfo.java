/*
 * Base class for the Saikin forms. The constructor stores the display name, a texture path, a
 * render scale, and standing and crouching sizes that share one width. The player model is built
 * on the first getModel call, and preRenderCallback scales it evenly on all three axes.
 */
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
 * A Saikin form: the player model drawn at a scale, with its own texture and sizes.
 */
public abstract class SaikinMorphInfo extends MorphInfo {
    private final String name;
    private final ResourceLocation texture;
    private final float scale;
    /**
     * Only STANDING and CROUCHING are ever put into this map.
     */
    private final Map<Pose, EntitySize> sizes = new EnumMap<>(Pose.class);
    private EntityModel<?> model;

    protected SaikinMorphInfo(String name, String texture, float width, float height, float crouchingHeight, float scale) {
        this.name = name;
        // For example, "saikin_kairitai" becomes
        // warcars_fruits:textures/models/saikin_kairitai.png.
        this.texture = new ResourceLocation("warcars_fruits", "textures/models/" + texture + ".png");
        this.scale = scale;
        this.sizes.put(Pose.STANDING, new EntitySize(width, height, false));
        this.sizes.put(Pose.CROUCHING, new EntitySize(width, crouchingHeight, false));
    }

    @Override
    public String getDisplayName() {
        return this.name;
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
        return this.texture;
    }

    @Override
    public void preRenderCallback(LivingEntity entity, MatrixStack matrixStack, int packedLight) {
        // Every axis uses the same factor. Kairitai's 2.0 draws the model twice as large, and
        // Micro Point's 0.17 draws it at 17 percent.
        matrixStack.func_227862_a_(this.scale, this.scale, this.scale);
    }
}
