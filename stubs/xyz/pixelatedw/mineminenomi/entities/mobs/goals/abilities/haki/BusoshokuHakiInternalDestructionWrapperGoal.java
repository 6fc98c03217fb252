// Stand-in for Mine Mine no Mi BusoshokuHakiInternalDestructionWrapperGoal: armament haki internal destruction hit
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class BusoshokuHakiInternalDestructionWrapperGoal extends CooldownGoal {
    public BusoshokuHakiInternalDestructionWrapperGoal(MobEntity entity) {
        super(entity, 200, 3, 3.5F);
    }
}
