// Stand-in for Minecraft EffectInstance: an effect on an entity with its remaining duration and amplifier
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
    private final Effect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;
    private boolean showIcon;

    public EffectInstance(Effect effect) { this(effect, 0, 0); }

    public EffectInstance(Effect effect, int duration) { this(effect, duration, 0); }

    public EffectInstance(Effect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }

    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public EffectInstance(EffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
    }

    /** Takes over a stronger or longer application of the same effect; true if anything changed. */
    public boolean update(EffectInstance other) {
        boolean changed = false;
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        } else if (other.amplifier == amplifier && other.duration > duration) {
            duration = other.duration;
            changed = true;
        }
        if (other.ambient != ambient || other.visible != visible || other.showIcon != showIcon) {
            ambient = other.ambient;
            visible = other.visible;
            showIcon = other.showIcon;
            changed = true;
        }
        return changed;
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

    public boolean showIcon() { return showIcon; }

    @Override
    public String toString() { return effect + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
