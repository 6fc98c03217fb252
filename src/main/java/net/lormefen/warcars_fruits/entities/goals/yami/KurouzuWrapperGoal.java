/*
 * Applies the same target check for KurouzuAbility with a wider 15.0 range. canUseWrapper caches
 * the mob's target once it is confirmed alive, then requires line of sight and range, and
 * startWrapper and tickWrapper turn the mob toward the cached target.
 */
package net.lormefen.warcars_fruits.entities.goals.yami;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

import xyz.pixelatedw.mineminenomi.abilities.yami.KurouzuAbility;
import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class KurouzuWrapperGoal extends AbilityWrapperGoal<MobEntity, KurouzuAbility> {

    /**
     * Refreshed on every canUseWrapper call that gets past the alive-target check.
     */
    private LivingEntity target;

    public KurouzuWrapperGoal(MobEntity entity) {
        super(entity, KurouzuAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        if (!GoalUtil.hasAliveTarget(this.entity))
            return false;
        this.target = this.entity.func_70638_az();
        if (!GoalUtil.canSee(this.entity, this.target))
            return false;
        // Reach is 15.0, against BlackRoadWrapperGoal's 10.0, so a target at 12 passes here but
        // not there.
        return !GoalUtil.isOutsideDistance(this.entity, this.target, 15.0F);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        // Always true, so no sight or range requirement applies after the goal has started.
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
