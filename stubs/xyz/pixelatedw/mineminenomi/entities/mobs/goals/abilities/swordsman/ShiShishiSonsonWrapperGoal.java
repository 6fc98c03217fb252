// Stand-in for Mine Mine no Mi ShiShishiSonsonWrapperGoal: a quick draw slash
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.swordsman;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class ShiShishiSonsonWrapperGoal extends CooldownGoal {
    public ShiShishiSonsonWrapperGoal(MobEntity entity) {
        super(entity, 140, 5, 2.5F);
    }
}
