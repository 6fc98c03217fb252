// Stand-in for Minecraft EffectInstance: an effect on an entity with its remaining duration and amplifier
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
    private final Effect effect;
    private int duration;
    private int amplifier;

    public EffectInstance(Effect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, duration, amplifier); }

    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) { this(effect, duration, amplifier); }

    /** Takes over a stronger or longer application of the same effect; true if anything changed. */
    public boolean update(EffectInstance other) {
        if (other.amplifier < amplifier || (other.amplifier == amplifier && other.duration <= duration))
            return false;
        amplifier = other.amplifier;
        duration = other.duration;
        return true;
    }

    /** Runs one tick on the entity; false once the effect has run out. */
    public boolean tick(LivingEntity entity) {
        if (duration > 0) {
            if (effect.func_76397_a(duration, amplifier))
                effect.func_76394_a(entity, amplifier);
            duration--;
        }
        return duration > 0;
    }

    public Effect getEffect() { return effect; }

    public int getAmplifier() { return amplifier; }

    @Override
    public String toString() { return effect + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
