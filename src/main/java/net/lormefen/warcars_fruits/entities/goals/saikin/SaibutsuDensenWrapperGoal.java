/*
 * Makes a mob use SaibutsuDensenAbility on a live target that it can see within 20 blocks, and
 * turns it toward that cached target when the goal starts. The constructor also adjusts the
 * ability's cooldown component once for each goal instance.
 */
package net.lormefen.warcars_fruits.entities.goals.saikin;

import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.lormefen.warcars_fruits.abilities.saikin.SaibutsuDensenAbility;

import xyz.pixelatedw.mineminenomi.api.abilities.components.BonusOperation;
import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class SaibutsuDensenWrapperGoal extends AbilityWrapperGoal<MobEntity, SaibutsuDensenAbility> {
    private LivingEntity target;

    public SaibutsuDensenWrapperGoal(MobEntity entity) {
        super(entity, SaibutsuDensenAbility.INSTANCE);
        // If the ability has a cooldown component, this adds a MUL bonus of 0.1 under a fixed UUID
        // key and label. Nothing happens when the component is absent.
        getAbility().getComponent(ModAbilityKeys.COOLDOWN).ifPresent((cooldownComponent) -> cooldownComponent.getBonusManager().addBonus(UUID.fromString("5f267322-f3d6-44cd-af6c-8631cf4d6f19"), "God like regeneration", BonusOperation.MUL, .1f));
    }

    public boolean canUseWrapper() {

        if (!GoalUtil.hasAliveTarget(this.entity)) {
            return false;
        }

        this.target = this.entity.func_70638_az();

        // Visibility is checked before range, so a hidden target is rejected even when it is
        // close.
        if (!GoalUtil.canSee(this.entity, this.target)) {
            return false;
        }

        // Negates isOutsideDistance. For example, a visible target 12 blocks away passes, while
        // one 30 blocks away does not.
        return !GoalUtil.isOutsideDistance(entity, target, 20f);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        // Returns true unconditionally, so this class adds no stop condition.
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
