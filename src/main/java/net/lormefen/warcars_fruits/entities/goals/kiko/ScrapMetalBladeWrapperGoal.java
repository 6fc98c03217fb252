/*
 * Triggers ScrapMetalBladeAbility as a close-range strike. canUseWrapper requires a live target
 * within 3 blocks and caches it, and startWrapper turns the mob toward it once.
 * canContinueToUseWrapper refuses continuation, so that single turn at start is the only aiming.
 */
package net.lormefen.warcars_fruits.entities.goals.kiko;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.lormefen.warcars_fruits.abilities.kiko.ScrapMetalBladeAbility;

import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class ScrapMetalBladeWrapperGoal extends AbilityWrapperGoal<MobEntity, ScrapMetalBladeAbility> {

    private LivingEntity target;

    public ScrapMetalBladeWrapperGoal(MobEntity entity) {
        super(entity, ScrapMetalBladeAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        if (!GoalUtil.hasAliveTarget(this.entity)) {
            return false;
        }

        // Cached here because startWrapper reads this field instead of querying again.
        this.target = this.entity.func_70638_az();

        return GoalUtil.isWithinDistance(this.entity, this.target, 3);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        // False unconditionally, because tickWrapper does nothing that needs the goal to stay
        // active.
        return false;
    }

    @Override
    public void startWrapper() {
        GoalUtil.lookAtEntity(this.entity, this.target);
    }

    @Override
    public void tickWrapper() {
    }

    @Override
    public void stopWrapper() {
    }

}
