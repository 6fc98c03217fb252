// Stand-in for Mine Mine no Mi CloseRangeAbilityWrapperGoal: uses an ability on a target within 4 blocks, facing it
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public abstract class CloseRangeAbilityWrapperGoal<A extends Ability> extends AbilityWrapperGoal<MobEntity, A> {
    public CloseRangeAbilityWrapperGoal(MobEntity entity, AbilityCore<A> core) {
        super(entity, core);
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
        this.tickWrapper();
    }

    @Override
    public void tickWrapper() {
        GoalUtil.lookAtEntity(this.entity, this.entity.func_70638_az());
    }

    @Override
    public void stopWrapper() {
    }
}
