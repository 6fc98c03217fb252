// Stand-in for Mine Mine no Mi DashDodgeTargetGoal: dashes sideways away from a target that comes too close
package xyz.pixelatedw.mineminenomi.entities.mobs.goals;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;
import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.TickedGoal;

public class DashDodgeTargetGoal extends TickedGoal<MobEntity> {
    private final float cooldown, speed;
    private int readyAt;

    public DashDodgeTargetGoal(MobEntity entity, float cooldown, float speed) {
        super(entity);
        this.cooldown = cooldown;
        this.speed = speed;
    }

    protected Entity threat() {
        return GoalUtil.hasAliveTarget(this.entity) && GoalUtil.isWithinDistance(this.entity, this.entity.func_70638_az(), 2) ? this.entity.func_70638_az() : null;
    }

    @Override
    public boolean canUse() {
        return this.entity.field_70173_aa >= this.readyAt && this.entity.field_70146_Z.nextInt(10) == 0 && this.threat() != null;
    }

    @Override
    public boolean canContinueToUse() {
        return false;
    }

    /** Dashes at right angles to the line toward the threat, to a random side. */
    @Override
    public void start() {
        Vector3d away = this.entity.func_213303_ch().func_178788_d(this.threat().func_213303_ch()).func_72432_b();
        double side = this.entity.field_70146_Z.nextBoolean() ? 1 : -1;
        this.entity.func_213293_j(-away.field_72449_c * side * this.speed * 0.5, 0.2, away.field_72450_a * side * this.speed * 0.5);
        this.readyAt = this.entity.field_70173_aa + (int) this.cooldown;
    }
}
