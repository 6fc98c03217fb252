// Stand-in for Mine Mine no Mi OTatsumakiWrapperGoal: a whirlwind slash
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.swordsman;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class OTatsumakiWrapperGoal extends CooldownGoal {
    public OTatsumakiWrapperGoal(MobEntity entity) {
        super(entity, 140, 5, 2.5F);
    }
}
