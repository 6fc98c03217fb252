// Stand-in for Mine Mine no Mi TakedownKickWrapperGoal: a strong kick at close range
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class TakedownKickWrapperGoal extends CooldownGoal {
    public TakedownKickWrapperGoal(MobEntity entity) {
        super(entity, 100, 3, 2.5F);
    }
}
