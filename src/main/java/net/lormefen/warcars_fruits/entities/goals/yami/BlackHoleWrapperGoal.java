/*
 * canUseWrapper gates the wrapper goal: the target must be alive, visible and in range. The target
 * is cached while checking, and startWrapper and tickWrapper keep the mob facing that cached
 * target.
 */
package net.lormefen.warcars_fruits.entities.goals.yami;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

import xyz.pixelatedw.mineminenomi.abilities.yami.BlackHoleAbility;
import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

/**
 * Casts BlackHoleAbility for a mob, but only at a living target it can see within 10 blocks.
 */
public class BlackHoleWrapperGoal extends AbilityWrapperGoal<MobEntity, BlackHoleAbility> {

    private LivingEntity target;

    public BlackHoleWrapperGoal(MobEntity entity) {
        super(entity, BlackHoleAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        if (!GoalUtil.hasAliveTarget(this.entity))
            return false;
        // Stored before the sight and range checks, so start and tick aim at the same entity that
        // was checked.
        this.target = this.entity.func_70638_az();
        if (!GoalUtil.canSee(this.entity, this.target))
            return false;
        return !GoalUtil.isOutsideDistance(this.entity, this.target, 10.0F);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        // Always true, so this hook never ends the goal by itself.
        return true;
    }

    @Override
    public void startWrapper() {
        GoalUtil.lookAtEntity(this.entity, this.target);
    }

    @Override
    public void tickWrapper() {
        GoalUtil.lookAtEntity(this.entity, this.target);
    }

    @Override
    public void stopWrapper() {

    }
}
