// Stand-in for Mine Mine no Mi HakaiHoWrapperGoal: a destructive punch at close range
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.brawler;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class HakaiHoWrapperGoal extends CooldownGoal {
    public HakaiHoWrapperGoal(MobEntity entity) {
        super(entity, 200, 3, 4F);
    }
}
