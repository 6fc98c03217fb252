/*
 * Decides when a mob uses the failed experiment ability. It needs a living target that it can see
 * within 12 blocks. Once started, the goal never asks to stop by itself. At start it advances the
 * ability's alternate mode a random number of times and turns the mob to face the target.
 */
package net.lormefen.warcars_fruits.entities.goals.doctor;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

import xyz.pixelatedw.mineminenomi.abilities.doctor.FailedExperimentAbility;
import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class FailedExperimentWrapperGoal extends AbilityWrapperGoal<MobEntity, FailedExperimentAbility> {


    private LivingEntity target;

    public FailedExperimentWrapperGoal(MobEntity entity) {
        super(entity, FailedExperimentAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        if(!GoalUtil.hasAliveTarget(this.entity)) {
            return false;
        }

        // This is cached so startWrapper can face the same target. It is stored before the sight
        // and distance checks, so it may hold a target that failed them.
        this.target = this.entity.func_70638_az();

        if(!GoalUtil.canSee(this.entity, this.target)) {
            return false;
        }

        return !GoalUtil.isOutsideDistance(this.entity, this.target, 12d);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        return true;
    }

    @Override
    public void startWrapper() {
        this.getAbility().getComponent(ModAbilityKeys.ALT_MODE).ifPresent((modeComponent) ->{
            // The bound is redrawn from 0 to 2 before every step, so the loop ends at the first
            // draw not above i. A first draw of 0 leaves the mode unchanged, and at most two
            // advances can happen.
            for(int i = 0; i < new Random().nextInt(3); i++) {
                modeComponent.setNextInCycle(this.entity);
            }
        });

        GoalUtil.lookAtEntity(this.entity, this.target);
    }

    @Override
    public void tickWrapper() {

    }

    @Override
    public void stopWrapper() {

    }
}
