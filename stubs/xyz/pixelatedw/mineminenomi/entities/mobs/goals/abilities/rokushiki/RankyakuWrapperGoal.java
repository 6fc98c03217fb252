// Stand-in for Mine Mine no Mi RankyakuWrapperGoal: a cutting kick from range
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class RankyakuWrapperGoal extends CooldownGoal {
    public RankyakuWrapperGoal(MobEntity entity) {
        super(entity, 100, 20, 2F);
    }
}
