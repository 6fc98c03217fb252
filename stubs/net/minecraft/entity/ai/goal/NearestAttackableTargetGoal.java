// Stand-in for Minecraft NearestAttackableTargetGoal: targets the nearest entity of a class within follow range
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected LivingEntity target;

    /**
     * mustSee is ignored, and searches run every call rather than on Minecraft's random one-in-ten
     * chance.
     */
    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetType, boolean mustSee) {
        super(mob);
        this.targetType = targetType;
    }

    @Override
    public boolean canUse() {
        target = null;
        double range = getFollowDistance(), best = Double.MAX_VALUE;
        for (Entity e : mob.field_70170_p.func_175674_a(mob, mob.func_174813_aQ().func_186662_g(range), targetType::isInstance)) {
            LivingEntity le = (LivingEntity) e;
            if (!isValidTarget(le))
                continue;
            double d = mob.func_70068_e(le);
            if (d < best) {
                best = d;
                target = le;
            }
        }
        return target != null;
    }

    @Override
    public void start() { mob.func_70624_b(target); }
}
