// Stand-in for Minecraft HurtByTargetGoal: targets whoever last hurt the mob
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class HurtByTargetGoal extends TargetGoal {
    public HurtByTargetGoal(CreatureEntity mob) {
        super(mob);
    }

    /**
     * Minecraft also requires a new hit since last use.
     */
    @Override
    public boolean canUse() {
        LivingEntity attacker = mob.getLastHurtByMob();
        return attacker != mob.func_70638_az() && isValidTarget(attacker);
    }

    @Override
    public void start() { mob.func_70624_b(mob.getLastHurtByMob()); }
}
