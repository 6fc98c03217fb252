// Stand-in for Mine Mine no Mi SprintTowardsTargetGoal: sprints while the target is far off
package xyz.pixelatedw.mineminenomi.entities.mobs.goals;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.TickedGoal;

public class SprintTowardsTargetGoal extends TickedGoal<MobEntity> {
    public SprintTowardsTargetGoal(MobEntity entity) {
        super(entity);
    }

    @Override
    public boolean canUse() {
        return GoalUtil.hasAliveTarget(this.entity) && GoalUtil.isOutsideDistance(this.entity, this.entity.func_70638_az(), 6);
    }

    @Override
    public boolean canContinueToUse() {
        return this.canUse();
    }

    @Override
    public void start() {
        this.entity.setSprinting(true);
    }

    @Override
    public void stop() {
        this.entity.setSprinting(false);
    }
}
