/*
 * Lets a mob use MekaDissolveAbility only when it has a live target that is not within distance of
 * it. It adds no aiming or per-tick behaviour and leaves the ability itself to the base
 * AbilityWrapperGoal.
 */
package net.lormefen.warcars_fruits.entities.goals.kiko;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.lormefen.warcars_fruits.abilities.kiko.MekaDissolveAbility;

import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class MekaDissolveWrapperGoal extends AbilityWrapperGoal<MobEntity, MekaDissolveAbility> {

    private LivingEntity target;
    /**
     * Threshold in blocks for canUseWrapper. A target 6 blocks away passes isWithinDistance and so
     * blocks use, while one 14 blocks away allows it.
     */
    private double distance = 10;

    public MekaDissolveWrapperGoal(MobEntity entity) {
        super(entity, MekaDissolveAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        if (!GoalUtil.hasAliveTarget(this.entity)) {
            return false;
        }

        this.target = this.entity.func_70638_az();

        return !GoalUtil.isWithinDistance(this.entity, this.target, distance);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        // Returns true unconditionally, so once the goal starts this class gives it no stop
        // condition.
        return true;
    }

    @Override
    public void startWrapper() {
    }

    @Override
    public void tickWrapper() {
    }

    @Override
    public void stopWrapper() {
    }
    
}
