/*
 * Ties SteamHammerAbility to the mob's targeting: the goal may start and stays active exactly
 * while the mob has a live target. It adds no start, tick or stop behaviour of its own.
 */
package net.lormefen.warcars_fruits.entities.goals.kiko;

import net.minecraft.entity.MobEntity;
import net.lormefen.warcars_fruits.abilities.kiko.SteamHammerAbility;

import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class SteamPressGoalWrapper extends AbilityWrapperGoal<MobEntity, SteamHammerAbility>{

    public SteamPressGoalWrapper(MobEntity entity) {
        super(entity, SteamHammerAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        return GoalUtil.hasAliveTarget(this.entity);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        // Reuses the start check, so the goal ends as soon as hasAliveTarget fails.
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
