/*
 * Makes a mob use the electromagnet storm ability when it has a living target within 30 blocks. No
 * line-of-sight check is made. Once started, the goal never asks to stop by itself. Starting turns
 * the mob to face the target found during the start check.
 */
package net.lormefen.warcars_fruits.entities.goals.hoshi;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.lormefen.warcars_fruits.abilities.hoshi.ElectromagnetStormAbility;

import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class ElectromagnetStormAbilityWrapper  extends AbilityWrapperGoal<MobEntity, ElectromagnetStormAbility> {
    private LivingEntity target;

    public ElectromagnetStormAbilityWrapper(MobEntity entity) {
        super(entity, ElectromagnetStormAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        if(!GoalUtil.hasAliveTarget(this.entity)) {
            return false;
        }

        // This is cached here because startWrapper has no other way to know which target passed
        // the range check.
        this.target = this.entity.func_70638_az();

        return !GoalUtil.isOutsideDistance(this.entity, this.target, 30);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        return true;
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
