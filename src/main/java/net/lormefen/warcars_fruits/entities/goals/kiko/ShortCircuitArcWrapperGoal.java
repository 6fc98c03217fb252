/*
 * Drives ShortCircuitArcAbility for a mob. canUseWrapper needs only a live target, which it
 * caches. All firing happens in tickWrapper, which swings the ability at a target that is not
 * within 15 blocks, but only while the ability is not charging.
 */
package net.lormefen.warcars_fruits.entities.goals.kiko;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.lormefen.warcars_fruits.abilities.kiko.ShortCircuitArcAbility;

import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class ShortCircuitArcWrapperGoal extends AbilityWrapperGoal<MobEntity, ShortCircuitArcAbility> {

    private LivingEntity target;

    public ShortCircuitArcWrapperGoal(MobEntity entity) {
        super(entity, ShortCircuitArcAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        if (!GoalUtil.hasAliveTarget(this.entity))
            return false;

        this.target = this.entity.func_70638_az();
        return true;

    }

    @Override
    public boolean canContinueToUseWrapper() {
        // Returns true unconditionally, so tickWrapper's own checks decide when to act.
        return true;
    }

    @Override
    public void startWrapper() {

    }

    @Override
    public void tickWrapper() {
        // Skipping while charging keeps swing from being called again on every tick of a charge.
        if (this.getAbility().isCharging())
            return;

        if (!GoalUtil.isWithinDistance(this.entity, this.target, 15)) {
            GoalUtil.lookAtEntity(this.entity, this.target);
            // The second argument is passed as null, and the aiming comes from the lookAtEntity
            // call just before it.
            this.getAbility().swing(this.entity, null);
        }

    }

    @Override
    public void stopWrapper() {

    }

}
