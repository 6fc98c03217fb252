// Stand-in for Mine Mine no Mi AbilityWrapperGoal: a goal that uses one of the mob's abilities when its checks pass
package xyz.pixelatedw.mineminenomi.api.entities.ai;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.MobsHelper;

public abstract class AbilityWrapperGoal<E extends MobEntity, A extends Ability> extends TickedGoal<E> {
    private final A ability;

    /** Unlocks and equips the ability on the mob. */
    public AbilityWrapperGoal(E entity, AbilityCore<A> core) {
        super(entity);
        this.ability = MobsHelper.unlockAndEquipAbility(entity, core);
    }

    public A getAbility() {
        return this.ability;
    }

    public abstract boolean canUseWrapper();

    public abstract boolean canContinueToUseWrapper();

    public abstract void startWrapper();

    public abstract void tickWrapper();

    public abstract void stopWrapper();

    private boolean isBusy() {
        return this.ability.isContinuous() || this.ability.isCharging();
    }

    @Override
    public boolean canUse() {
        return this.ability != null && !this.ability.isOnCooldown() && !this.isBusy() && this.canUseWrapper();
    }

    /** Runs while the ability is still going (continuous or charging) and the goal's own check holds. */
    @Override
    public boolean canContinueToUse() {
        return this.isBusy() && this.canContinueToUseWrapper();
    }

    @Override
    public void start() {
        this.startWrapper();
        this.ability.use(this.entity);
    }

    @Override
    public void tick() {
        this.tickWrapper();
    }

    /** Ends a still continuous ability by using it again. */
    @Override
    public void stop() {
        this.stopWrapper();
        if (this.ability.isContinuous())
            this.ability.use(this.entity);
    }
}
