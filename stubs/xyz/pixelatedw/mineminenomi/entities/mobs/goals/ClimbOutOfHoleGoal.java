// Stand-in for Mine Mine no Mi ClimbOutOfHoleGoal: climbs a wall toward a target above
package xyz.pixelatedw.mineminenomi.entities.mobs.goals;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.TickedGoal;

public class ClimbOutOfHoleGoal extends TickedGoal<MobEntity> {
    private final double lift;

    public ClimbOutOfHoleGoal(MobEntity entity) {
        this(entity, 0.4);
    }

    protected ClimbOutOfHoleGoal(MobEntity entity, double lift) {
        super(entity);
        this.lift = lift;
    }

    @Override
    public boolean canUse() {
        return GoalUtil.hasAliveTarget(this.entity) && this.entity.collidedHorizontally
                && this.entity.func_70638_az().func_226278_cu_() > this.entity.func_226278_cu_() + 1;
    }

    @Override
    public boolean canContinueToUse() {
        return false;
    }

    @Override
    public void start() {
        this.entity.func_213293_j(this.entity.func_213322_ci().field_72450_a, this.lift, this.entity.func_213322_ci().field_72449_c);
    }
}
