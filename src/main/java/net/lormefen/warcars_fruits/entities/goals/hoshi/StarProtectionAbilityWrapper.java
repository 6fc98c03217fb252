/*
 * Keeps a mob using the star protection ability for as long as it has a living target. The same
 * check both starts the goal and keeps it going, so it ends as soon as the target is gone. The
 * start, tick and stop steps do nothing.
 */
package net.lormefen.warcars_fruits.entities.goals.hoshi;

import net.minecraft.entity.MobEntity;
import net.lormefen.warcars_fruits.abilities.hoshi.StarProtectionAbility;

import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class StarProtectionAbilityWrapper extends AbilityWrapperGoal<MobEntity, StarProtectionAbility> {


    public StarProtectionAbilityWrapper(MobEntity entity) {
        super(entity, StarProtectionAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        return GoalUtil.hasAliveTarget(this.entity);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        return this.canUseWrapper();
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
