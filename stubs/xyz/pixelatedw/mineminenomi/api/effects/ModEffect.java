// Stand-in for Mine Mine no Mi ModEffect: a status effect with start hook and blocking flags
package xyz.pixelatedw.mineminenomi.api.effects;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;

public class ModEffect extends Effect {
    public ModEffect(EffectType type, int color) {
        super(type, color);
    }

    @Override
    public void onEffectAdded(LivingEntity entity, EffectInstance instance) {
        this.startEffect(entity, instance);
    }

    public void startEffect(LivingEntity entity, EffectInstance instance) {
        super.onEffectAdded(entity, instance);
    }

    public boolean isBlockingRotations() {
        return false;
    }

    public boolean isBlockingSwings() {
        return false;
    }

    public boolean shouldUpdateClient() {
        return false;
    }
}
