// Stand-in for Mine Mine no Mi ImprovedMeleeAttackGoal: walks to the target and hits it when in reach
package xyz.pixelatedw.mineminenomi.entities.mobs.goals;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.TickedGoal;

public class ImprovedMeleeAttackGoal extends TickedGoal<MobEntity> {
    private final double speed;
    private final boolean followWithoutSight;
    private int attackCooldown;

    public ImprovedMeleeAttackGoal(MobEntity entity, double speed, boolean followWithoutSight) {
        super(entity);
        this.speed = speed;
        this.followWithoutSight = followWithoutSight;
    }

    @Override
    public boolean canUse() {
        return GoalUtil.hasAliveTarget(this.entity) && (this.followWithoutSight || GoalUtil.canSee(this.entity, this.entity.func_70638_az()));
    }

    @Override
    public boolean canContinueToUse() {
        return this.canUse();
    }

    @Override
    public void tick() {
        LivingEntity target = this.entity.func_70638_az();
        GoalUtil.lookAtEntity(this.entity, target);
        this.entity.getNavigation().moveTo(target, this.speed);
        if (this.attackCooldown > 0) this.attackCooldown--;
        double reach = this.entity.getWidth() * 2 + target.getWidth();
        if (this.attackCooldown <= 0 && this.entity.func_70068_e(target) <= reach * reach) {
            this.entity.doHurtTarget(target);
            this.attackCooldown = 20;
        }
    }

    @Override
    public void stop() {
        this.entity.getNavigation().stop();
    }
}
