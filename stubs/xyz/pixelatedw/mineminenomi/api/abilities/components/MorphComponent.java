// Stand-in for Mine Mine no Mi MorphComponent: the transformation an ability puts its user in, recorded in the user's devil fruit data
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.IDevilFruit;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class MorphComponent extends AbilityComponent {
    private final Supplier<MorphInfo> morph;
    private EntitySize sizeBefore;

    public MorphComponent(IAbility ability, Supplier<MorphInfo> morph) {
        super(ModAbilityKeys.MORPH, ability);
        this.morph = morph;
    }

    @Nullable
    public MorphInfo getMorphInfo() {
        return morph.get();
    }

    /** The morph's standing size (if it has sizes) replaces the user's size until it ends. */
    public void startMorph(LivingEntity entity) {
        MorphInfo info = getMorphInfo();
        DevilFruitCapability.get(entity).setCurrentMorph(info);
        if (info == null || info.getSizes() == null || info.getSizes().get(Pose.STANDING) == null) return;
        if (sizeBefore == null) sizeBefore = entity.getDimensions();
        entity.setDimensions(info.getSizes().get(Pose.STANDING));
    }

    /** Only ends the morph if it is still this one. */
    public void stopMorph(LivingEntity entity) {
        IDevilFruit data = DevilFruitCapability.get(entity);
        if (data.getCurrentMorph().orElse(null) == getMorphInfo()) data.setCurrentMorph(null);
        if (sizeBefore != null) entity.setDimensions(sizeBefore);
        sizeBefore = null;
    }
}
