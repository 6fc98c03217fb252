/*
 * Decides when a mob uses the virus zone ability. It needs a living, visible target no more than
 * 12 blocks away. Once started, the goal never asks to stop on its own. At start it may advance
 * the ability's alternate mode once and turns the mob toward the cached target.
 */
package net.lormefen.warcars_fruits.entities.goals.doctor;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

import xyz.pixelatedw.mineminenomi.abilities.doctor.VirusZoneAbility;
import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class VirusZoneWrapperGoal extends AbilityWrapperGoal<MobEntity, VirusZoneAbility> {

    private LivingEntity target;

    public VirusZoneWrapperGoal(MobEntity entity) {
        super(entity, VirusZoneAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        if(!GoalUtil.hasAliveTarget(this.entity)) {
            return false;
        }

        // This is stored before the sight and range checks, and startWrapper relies on it to pick
        // whom to face.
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
            // A fresh draw of 0 or 1 is made before each step. Only a first draw of 1 advances the
            // mode, because at i=1 no draw can exceed i, so there is at most one advance.
            for(int i = 0; i < new Random().nextInt(2); i++) {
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
