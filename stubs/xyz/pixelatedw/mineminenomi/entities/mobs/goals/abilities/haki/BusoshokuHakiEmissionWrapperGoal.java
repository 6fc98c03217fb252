// Stand-in for Mine Mine no Mi BusoshokuHakiEmissionWrapperGoal: armament haki emission, a hit from a little way off
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class BusoshokuHakiEmissionWrapperGoal extends CooldownGoal {
    public BusoshokuHakiEmissionWrapperGoal(MobEntity entity) {
        super(entity, 160, 6, 2F);
    }
}
