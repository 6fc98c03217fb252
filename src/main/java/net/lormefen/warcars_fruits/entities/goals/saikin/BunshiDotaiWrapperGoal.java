/*
 * Lets the GodOfEvolutionBoss trade places with one of its BunshiDotai clones. The start check
 * itself picks a clone by its func_70068_e value to the target and calls switchClone, so the swap
 * happens while the goal is being evaluated. Which clone it picks depends on whether the boss's
 * thirdPhase is active.
 */
package net.lormefen.warcars_fruits.entities.goals.saikin;

import java.util.Comparator;
import java.util.Optional;

import net.minecraft.entity.LivingEntity;
import net.lormefen.warcars_fruits.abilities.saikin.BunshiDotaiAbility;
import net.lormefen.warcars_fruits.entities.SaikinCloneEntity;
import net.lormefen.warcars_fruits.entities.bosses.GodOfEvolutionBoss;

import xyz.pixelatedw.mineminenomi.api.entities.ai.TickedGoal;
import xyz.pixelatedw.mineminenomi.api.helpers.MobsHelper;

public class BunshiDotaiWrapperGoal extends TickedGoal<GodOfEvolutionBoss> {
    /**
     * Obtained from MobsHelper.unlockAndEquipAbility in the constructor; the cooldown, the clone
     * list and the switching all go through it.
     */
    private final BunshiDotaiAbility ability;

    public BunshiDotaiAbility getAbility()
    {
        return this.ability;
    }

    public BunshiDotaiWrapperGoal(GodOfEvolutionBoss entity)
    {
        super(entity);
        this.ability = MobsHelper.unlockAndEquipAbility(entity, BunshiDotaiAbility.INSTANCE);
    }

    public boolean func_75250_a() {
        LivingEntity target = entity.func_70638_az();
        // Cooldown is checked before the target, so a boss on cooldown never reaches a switch,
        // even when it has a target.
        if (ability.isOnCooldown()) {
            return false;
        }
        if (target == null) {
            return false;
        }
        // before the third phase, swap to the clone closest to the target; afterwards, to the farthest one
        if (!entity.thirdPhase.isActive(entity)) {
            // Sorting ascending by target::func_70068_e and taking the first element gives the
            // minimum. An empty clone list yields an empty Optional, and the method then falls
            // through to false.
            Optional<SaikinCloneEntity> closestClone = ability.getClones().stream().sorted(Comparator.comparingDouble(target::func_70068_e)).findFirst();
            if (closestClone.isPresent()) {
                // The comparison is strict, so a clone whose value equals or exceeds the boss's is
                // not used. For example, a clone at 36 against the boss at 100 switches, but 100
                // against 100 does not.
                if (closestClone.get().func_70068_e(target) < entity.func_70068_e(target)) {
                    return ability.switchClone(entity, closestClone.get());
                }
            }
        } else {
            // Multiplying the comparison by -1 reverses the order, so the first element is the
            // clone with the largest value.
            Optional<SaikinCloneEntity> farthestClone = ability.getClones().stream().sorted((e1, e2) -> Comparator.comparingDouble(target::func_70068_e).compare(e1, e2)*-1).findFirst();
            if (farthestClone.isPresent()) {
                if (farthestClone.get().func_70068_e(target) > entity.func_70068_e(target)) {
                    // Returns whatever switchClone reports, so a refused switch also keeps the
                    // goal from starting.
                    return ability.switchClone(entity, farthestClone.get());
                }
            }
        }
        return false;
    }
}
