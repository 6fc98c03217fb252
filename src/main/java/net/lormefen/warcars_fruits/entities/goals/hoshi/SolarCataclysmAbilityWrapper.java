/*
 * Makes a mob use the solar cataclysm ability whenever it has a living target. It keeps running
 * while the sun is still growing or the target is out of sight. When the goal stops, it turns the
 * mob toward its current attack target.
 */
package net.lormefen.warcars_fruits.entities.goals.hoshi;

import net.minecraft.entity.MobEntity;
import net.lormefen.warcars_fruits.abilities.hoshi.SolarCataclysmAbility;

import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class SolarCataclysmAbilityWrapper extends AbilityWrapperGoal<MobEntity, SolarCataclysmAbility> {


    public SolarCataclysmAbilityWrapper(MobEntity entity) {
        super(entity, SolarCataclysmAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        return GoalUtil.hasAliveTarget(this.entity);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        // With no living target, the goal keeps running instead of stopping.
        if(!GoalUtil.hasAliveTarget(this.entity)) {
            return true;
        }

        float sunSize = this.getAbility().sunSize();
        // The goal ends only once the sun has reached size 15 and the target is visible. For
        // example, size 15 with a clear view ends it, while size 14 continues.
        return sunSize < 15 || !GoalUtil.canSee(this.entity, this.entity.func_70638_az());
    }

    @Override
    public void startWrapper() {

    }

    @Override
    public void tickWrapper() {

    }

    @Override
    public void stopWrapper() {
        GoalUtil.lookAtEntity(this.entity, this.entity.func_70638_az());
    }
}
