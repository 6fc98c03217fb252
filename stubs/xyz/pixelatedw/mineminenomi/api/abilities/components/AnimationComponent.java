// Stand-in for Mine Mine no Mi AnimationComponent: which animation an ability plays and for how long
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class AnimationComponent extends AbilityComponent {
    @Nullable
    private AnimationId<?> animation;
    private int timeLeft;

    public AnimationComponent(IAbility ability) {
        super(ModAbilityKeys.ANIMATION, ability);
    }

    public void start(LivingEntity entity, AnimationId<?> animation) {
        start(entity, animation, -1);
    }

    /** A time of 0 or less plays until stopped. */
    public void start(LivingEntity entity, AnimationId<?> animation, int time) {
        this.animation = animation;
        this.timeLeft = time;
    }

    /** The animation playing, or null. */
    @Nullable
    public AnimationId<?> getAnimationId() {
        return animation;
    }

    public void stop(LivingEntity entity) {
        this.animation = null;
        this.timeLeft = 0;
    }

    @Override
    public void tick(LivingEntity entity) {
        if (animation != null && timeLeft > 0 && --timeLeft == 0) stop(entity);
    }
}
