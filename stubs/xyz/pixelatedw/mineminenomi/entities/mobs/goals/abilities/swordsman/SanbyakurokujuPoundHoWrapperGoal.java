// Stand-in for Mine Mine no Mi SanbyakurokujuPoundHoWrapperGoal: a flying slash
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.swordsman;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class SanbyakurokujuPoundHoWrapperGoal extends CooldownGoal {
    public SanbyakurokujuPoundHoWrapperGoal(MobEntity entity) {
        super(entity, 140, 20, 2.5F);
    }
}
