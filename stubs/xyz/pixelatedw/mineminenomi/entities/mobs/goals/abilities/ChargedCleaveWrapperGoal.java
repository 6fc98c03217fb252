// Stand-in for Mine Mine no Mi ChargedCleaveWrapperGoal: a heavy cleave at close range
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class ChargedCleaveWrapperGoal extends CooldownGoal {
    public ChargedCleaveWrapperGoal(MobEntity entity) {
        super(entity, 120, 4, 3F);
    }
}
