// Stand-in for Minecraft TargetGoal: base of goals that pick a mob's attack target
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;

public abstract class TargetGoal extends Goal {
    protected final MobEntity mob;

    public TargetGoal(MobEntity mob) {
        this.mob = mob;
        setFlags(EnumSet.of(Flag.TARGET));
    }

    protected double getFollowDistance() { return mob.getAttributeValue(Attributes.field_233819_b_); }

    /**
     * Skips Minecraft's line-of-sight, team and attackability checks; only distance, life,
     * spectator and creative are tested.
     */
    protected boolean isValidTarget(LivingEntity target) {
        if (target == null || target == mob || !target.func_70089_S() || target.func_175149_v())
            return false;
        if (target instanceof PlayerEntity && ((PlayerEntity) target).func_184812_l_())
            return false;
        return mob.func_70068_e(target) <= getFollowDistance() * getFollowDistance();
    }

    @Override
    public boolean canContinueToUse() { return isValidTarget(mob.func_70638_az()); }

    @Override
    public void stop() { mob.func_70624_b(null); }
}
