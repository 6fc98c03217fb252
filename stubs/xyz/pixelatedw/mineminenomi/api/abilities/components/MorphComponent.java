// Stand-in for Mine Mine no Mi MorphComponent: the transformation an ability puts its user in, recorded in the user's devil fruit data
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.IDevilFruit;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class MorphComponent extends AbilityComponent {
    private final Supplier<MorphInfo> morph;

    public MorphComponent(IAbility ability, Supplier<MorphInfo> morph) {
        super(ModAbilityKeys.MORPH, ability);
        this.morph = morph;
    }

    @Nullable
    public MorphInfo getMorphInfo() {
        return morph.get();
    }

    public void startMorph(LivingEntity entity) {
        DevilFruitCapability.get(entity).setCurrentMorph(getMorphInfo());
    }

    /** Only ends the morph if it is still this one. */
    public void stopMorph(LivingEntity entity) {
        IDevilFruit data = DevilFruitCapability.get(entity);
        if (data.getCurrentMorph().orElse(null) == getMorphInfo()) data.setCurrentMorph(null);
    }
}
