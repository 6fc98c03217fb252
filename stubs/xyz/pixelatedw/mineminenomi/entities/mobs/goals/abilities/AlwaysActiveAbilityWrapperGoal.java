// Stand-in for Mine Mine no Mi AlwaysActiveAbilityWrapperGoal: keeps an ability switched on whenever it can be used
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class AlwaysActiveAbilityWrapperGoal<A extends Ability> extends AbilityWrapperGoal<MobEntity, A> {
    public AlwaysActiveAbilityWrapperGoal(MobEntity entity, AbilityCore<A> core) {
        super(entity, core);
    }

    /** Passive abilities run on their own and are never used. */
    @Override
    public boolean canUseWrapper() {
        return !this.getAbility().getCore().isPassive();
    }

    @Override
    public boolean canContinueToUseWrapper() {
        return true;
    }

    @Override
    public void startWrapper() {
    }

    @Override
    public void tickWrapper() {
    }

    @Override
    public void stopWrapper() {
    }

    /** Leaves the ability running. */
    @Override
    public void stop() {
    }
}
