/*
 * Lets a mob use its haoshoku haki when at least one target is near. The search radius grows with
 * the mob's total haki experience. Once active, the goal keeps running until the ability's
 * continuous timer passes 100.
 */
package net.lormefen.warcars_fruits.entities.goals.haki;

import net.minecraft.entity.MobEntity;

import xyz.pixelatedw.mineminenomi.abilities.haki.HaoshokuHakiAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class HaoHakiBurstGoal extends AbilityWrapperGoal<MobEntity, HaoshokuHakiAbility> {
    public HaoHakiBurstGoal(MobEntity entity) {
        super(entity, HaoshokuHakiAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        // Experience is scaled by 100. For example, 150 experience gives 1.5, which falls in the
        // middle band and gives a radius of 25. Values up to 100 give 10, and anything above 175
        // gives 40.
        float haoLevel = HakiDataCapability.get(this.entity).getTotalHakiExp()/100f;
        int radius;

        if(haoLevel <= 1) {
            radius = 10;
        } else if(haoLevel > 1 && haoLevel <= 1.75) {
            radius = 25;
        } else {
            radius = 40;
        }

        return GoalUtil.hasEnoughTargetsAround(this.entity, 1, radius);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        // An ability without a CONTINUOUS component reads as time 0, so the goal would never end
        // through this check.
        float time = this.getAbility().getComponent(ModAbilityKeys.CONTINUOUS).map(ContinuousComponent::getContinueTime).orElse(0f);
        return time <= 100;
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
