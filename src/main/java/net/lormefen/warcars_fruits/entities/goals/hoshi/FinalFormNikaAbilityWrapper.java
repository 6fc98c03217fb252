/*
 * Makes a mob use the final form ability whenever it has a living target. The goal keeps running
 * while the ability's continue time is below 1300, even if the target is lost. The start, tick and
 * stop steps do nothing.
 */
package net.lormefen.warcars_fruits.entities.goals.hoshi;

import net.minecraft.entity.MobEntity;
import net.lormefen.warcars_fruits.abilities.hoshi.FinalFormNikaAbility;

import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class FinalFormNikaAbilityWrapper extends AbilityWrapperGoal<MobEntity, FinalFormNikaAbility> {

    public FinalFormNikaAbilityWrapper(MobEntity entity) {
        super(entity, FinalFormNikaAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        return GoalUtil.hasAliveTarget(this.entity);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        // The ability's own timer is the only limit here, so the goal does not end when the target
        // dies.
        return this.getAbility().getContinueTime() < 1300;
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
