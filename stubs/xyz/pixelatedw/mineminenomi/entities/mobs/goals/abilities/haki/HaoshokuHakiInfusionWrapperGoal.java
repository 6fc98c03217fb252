// Stand-in for Mine Mine no Mi HaoshokuHakiInfusionWrapperGoal: conqueror haki infused strikes
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class HaoshokuHakiInfusionWrapperGoal extends CooldownGoal {
    public HaoshokuHakiInfusionWrapperGoal(MobEntity entity) {
        super(entity, 200, 3, 3F);
    }
}
