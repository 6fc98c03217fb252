// Stand-in for Mine Mine no Mi ChargedPunchWrapperGoal: a charged punch at close range
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.brawler;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class ChargedPunchWrapperGoal extends CooldownGoal {
    public ChargedPunchWrapperGoal(MobEntity entity) {
        super(entity, 120, 3, 3F);
    }
}
