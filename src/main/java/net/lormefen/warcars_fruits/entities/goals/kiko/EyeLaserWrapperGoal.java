/*
 * Gates a mob's use of EyeLaserAbility through the shared AbilityWrapperGoal. canUseWrapper
 * accepts only a live target in a middle range and caches it in target. startWrapper and
 * tickWrapper then keep the mob facing that cached target, and this class adds no stop condition
 * of its own.
 */
package net.lormefen.warcars_fruits.entities.goals.kiko;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.lormefen.warcars_fruits.abilities.kiko.EyeLaserAbility;

import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class EyeLaserWrapperGoal extends AbilityWrapperGoal<MobEntity, EyeLaserAbility> {

    private LivingEntity target;

    public EyeLaserWrapperGoal(MobEntity entity) {
        super(entity, EyeLaserAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        if (!GoalUtil.hasAliveTarget(this.entity)) {
            return false;
        }

        // Cached so that start and tick aim at the same entity that passed the range check. For
        // example, a target 12 blocks away fails the first call, while one 25 blocks away passes
        // both calls.
        this.target = this.entity.func_70638_az();

        // only fire at targets between 15 and 40 blocks away
        return !GoalUtil.isWithinDistance(this.entity, this.target, 15) && GoalUtil.isWithinDistance(this.entity, this.target, 40);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        // Returns true unconditionally, so the facing in tickWrapper carries on with no extra stop
        // check from this class.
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
