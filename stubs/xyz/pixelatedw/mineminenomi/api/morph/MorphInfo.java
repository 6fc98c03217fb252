// Stand-in for Mine Mine no Mi MorphInfo: a registered transformation: name, sizes, looks
package xyz.pixelatedw.mineminenomi.api.morph;

import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;

public abstract class MorphInfo extends ForgeRegistryEntry<MorphInfo> {
    public abstract String getDisplayName();

    /** Entity sizes per pose while morphed; null keeps the normal sizes. */
    public Map<Pose, EntitySize> getSizes() {
        return null;
    }

    public boolean isActive(LivingEntity entity) {
        return DevilFruitCapability.get(entity).getCurrentMorph().orElse(null) == this;
    }

    public EntityModel getModel() {
        return null;
    }

    public ResourceLocation getTexture() {
        return null;
    }

    public ResourceLocation getTexture(LivingEntity entity) {
        return this.getTexture();
    }

    public void preRenderCallback(LivingEntity entity, MatrixStack matrixStack, int packedLight) {
    }
}
