// Stand-in for Mine Mine no Mi PunchRushWrapperGoal: uses Punch Rush on a close target
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.brawler;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.abilities.brawler.PunchRushAbility;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.CloseRangeAbilityWrapperGoal;

public class PunchRushWrapperGoal extends CloseRangeAbilityWrapperGoal<PunchRushAbility> {
    public PunchRushWrapperGoal(MobEntity entity) {
        super(entity, PunchRushAbility.INSTANCE);
    }
}
