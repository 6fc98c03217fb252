// Stand-in for Mine Mine no Mi JumpOutOfHoleGoal: jumps when walled in below a target
package xyz.pixelatedw.mineminenomi.entities.mobs.goals;

import net.minecraft.entity.MobEntity;

public class JumpOutOfHoleGoal extends ClimbOutOfHoleGoal {
    public JumpOutOfHoleGoal(MobEntity entity) {
        super(entity, 0.9);
    }

    @Override
    public boolean canUse() {
        return this.entity.func_233570_aj_() && super.canUse();
    }
}
