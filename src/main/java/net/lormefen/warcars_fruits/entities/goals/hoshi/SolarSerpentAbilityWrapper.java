package net.lormefen.warcars_fruits.entities.goals.hoshi;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.lormefen.warcars_fruits.abilities.hoshi.SolarSerpentAbility;

import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

/**
 * Fires the serpent at a living target it can see within 40 blocks, and keeps facing it while the
 * serpent runs.
 */
public class SolarSerpentAbilityWrapper extends AbilityWrapperGoal<MobEntity, SolarSerpentAbility> {
    private LivingEntity target;

    public SolarSerpentAbilityWrapper(MobEntity entity) {
        super(entity, SolarSerpentAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        if (!GoalUtil.hasAliveTarget(this.entity)) {
            return false;
        }

        // Cached so startWrapper aims the shot at the target that passed the checks.
        this.target = this.entity.func_70638_az();

        if (!GoalUtil.canSee(this.entity, this.target)) {
            return false;
        }

        return !GoalUtil.isOutsideDistance(this.entity, this.target, 40);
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
        GoalUtil.lookAtEntity(this.entity, this.target);
    }

    @Override
    public void stopWrapper() {

    }
}
