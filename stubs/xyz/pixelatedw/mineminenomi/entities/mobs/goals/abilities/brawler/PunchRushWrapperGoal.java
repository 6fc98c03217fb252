// Stand-in for Mine Mine no Mi PunchRushWrapperGoal: uses Punch Rush on a close target
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.brawler;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.abilities.brawler.PunchRushAbility;
import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class PunchRushWrapperGoal extends AbilityWrapperGoal<MobEntity, PunchRushAbility> {
    public PunchRushWrapperGoal(MobEntity entity) {
        super(entity, PunchRushAbility.INSTANCE);
    }

    @Override
    public boolean canUseWrapper() {
        return GoalUtil.hasAliveTarget(this.entity) && GoalUtil.isWithinDistance(this.entity, this.entity.func_70638_az(), 4);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        return GoalUtil.hasAliveTarget(this.entity);
    }

    @Override
    public void startWrapper() {
        GoalUtil.lookAtEntity(this.entity, this.entity.func_70638_az());
    }

    @Override
    public void tickWrapper() {
        GoalUtil.lookAtEntity(this.entity, this.entity.func_70638_az());
    }

    @Override
    public void stopWrapper() {
    }
}
