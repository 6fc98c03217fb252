// Stand-in for Mine Mine no Mi JumpOutOfHoleGoal: jumps when walled in below a target
package xyz.pixelatedw.mineminenomi.entities.mobs.goals;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.TickedGoal;

public class JumpOutOfHoleGoal extends TickedGoal<MobEntity> {
    public JumpOutOfHoleGoal(MobEntity entity) {
        super(entity);
    }

    @Override
    public boolean canUse() {
        return GoalUtil.hasAliveTarget(this.entity) && this.entity.collidedHorizontally && this.entity.func_233570_aj_()
                && this.entity.func_70638_az().func_226278_cu_() > this.entity.func_226278_cu_() + 1;
    }

    @Override
    public boolean canContinueToUse() {
        return false;
    }

    @Override
    public void start() {
        this.entity.func_213293_j(this.entity.func_213322_ci().field_72450_a, 0.9, this.entity.func_213322_ci().field_72449_c);
    }
}
