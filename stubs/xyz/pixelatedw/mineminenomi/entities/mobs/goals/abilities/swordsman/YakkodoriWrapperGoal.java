// Stand-in for Mine Mine no Mi YakkodoriWrapperGoal: a slash from range
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.swordsman;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class YakkodoriWrapperGoal extends CooldownGoal {
    public YakkodoriWrapperGoal(MobEntity entity) {
        super(entity, 140, 20, 2.5F);
    }
}
