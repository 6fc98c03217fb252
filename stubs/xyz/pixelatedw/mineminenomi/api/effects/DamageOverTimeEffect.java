// Stand-in for Mine Mine no Mi DamageOverTimeEffect: hurts the entity every few ticks while it lasts
package xyz.pixelatedw.mineminenomi.api.effects;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectType;
import net.minecraft.util.DamageSource;

public class DamageOverTimeEffect extends ModEffect {
    private final DamageSource source;
    private final float damage;
    private final int interval;

    public DamageOverTimeEffect(DamageSource source, float damage, int interval) {
        super(EffectType.HARMFUL, 0x5A7A2A);
        this.source = source;
        this.damage = damage;
        this.interval = Math.max(1, interval);
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return duration % this.interval == 0;
    }

    /** Each hit deals damage times (amplifier + 1). */
    @Override
    public void func_76394_a(LivingEntity entity, int amplifier) {
        entity.func_70097_a(this.source, this.damage * (amplifier + 1));
    }
}
