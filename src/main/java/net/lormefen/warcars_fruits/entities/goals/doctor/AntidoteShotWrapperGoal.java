/*
 * Lets a mob use the antidote shot ability whenever it has a living target. Once started, the goal
 * never asks to stop by itself. Its only action is calling func_226284_e_ with true on the mob at
 * start, and the tick and stop steps do nothing.
 */
package net.lormefen.warcars_fruits.entities.goals.doctor;

import net.minecraft.entity.MobEntity;

import xyz.pixelatedw.mineminenomi.abilities.doctor.AntidoteShotAbility;
import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class AntidoteShotWrapperGoal extends AbilityWrapperGoal<MobEntity, AntidoteShotAbility> {


    public AntidoteShotWrapperGoal(MobEntity entity) {
        super(entity, AntidoteShotAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        return GoalUtil.hasAliveTarget(entity);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        return true;
    }

    @Override
    public void startWrapper() {
        entity.func_226284_e_(true);
    }

    @Override
    public void tickWrapper() {

    }

    @Override
    public void stopWrapper() {

    }
}
