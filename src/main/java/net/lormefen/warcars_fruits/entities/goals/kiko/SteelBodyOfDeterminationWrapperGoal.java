/*
 * Runs SteelBodyOfDeterminationAbility while the mob has a live target. On each tick it fires the
 * ability's blade at that target when canShoot allows it and the target is within 15 blocks.
 * Unlike the goals that cache their target, this one fetches the target fresh on every tick.
 */
package net.lormefen.warcars_fruits.entities.goals.kiko;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.lormefen.warcars_fruits.abilities.kiko.SteelBodyOfDeterminationAbility;

import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class SteelBodyOfDeterminationWrapperGoal extends AbilityWrapperGoal<MobEntity, SteelBodyOfDeterminationAbility>  {
    public SteelBodyOfDeterminationWrapperGoal(MobEntity entity) {
        super(entity, SteelBodyOfDeterminationAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        return GoalUtil.hasAliveTarget(this.entity);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        // Continuation mirrors the start condition, so the goal ends once no live target remains.
        return this.canUseWrapper();
    }

    @Override
    public void startWrapper() {

    }

    @Override
    public void tickWrapper() {
        // Read on every tick rather than cached, so a change of target is followed at once.
        LivingEntity target = this.entity.func_70638_az();

        if (this.getAbility().canShoot() && GoalUtil.isWithinDistance(this.entity, target, 15)) {
            GoalUtil.lookAtEntity(this.entity, target);
            // lookAtEntity has already turned the mob toward the target before shootBlade is
            // called.
            this.getAbility().shootBlade(this.entity);
        }
    }

    @Override
    public void stopWrapper() {

    }
}
