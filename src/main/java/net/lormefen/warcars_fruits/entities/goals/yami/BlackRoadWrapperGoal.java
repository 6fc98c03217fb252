/*
 * Lets a mob decide when to use BlackRoadAbility. canUseWrapper checks the mob's current target,
 * and startWrapper and tickWrapper keep the mob facing that target. The target is cached in a
 * field, so the start and tick methods depend on canUseWrapper having run first.
 */
package net.lormefen.warcars_fruits.entities.goals.yami;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

import xyz.pixelatedw.mineminenomi.abilities.yami.BlackRoadAbility;
import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class BlackRoadWrapperGoal extends AbilityWrapperGoal<MobEntity, BlackRoadAbility> {

    /**
     * Assigned in canUseWrapper once an alive target exists, and kept even if the later sight or
     * range check then fails.
     */
    private LivingEntity target;

    public BlackRoadWrapperGoal(MobEntity entity) {
        super(entity, BlackRoadAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        if (!GoalUtil.hasAliveTarget(this.entity))
            return false;
        this.target = this.entity.func_70638_az();
        if (!GoalUtil.canSee(this.entity, this.target))
            return false;
        // A target beyond 10.0 makes isOutsideDistance true, so the goal is refused.
        return !GoalUtil.isOutsideDistance(this.entity, this.target, 10.0F);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        // Imposes no condition of its own, so once the goal has started this subclass never asks
        // to stop.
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
