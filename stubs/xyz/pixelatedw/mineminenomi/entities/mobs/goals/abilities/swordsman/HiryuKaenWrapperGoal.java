// Stand-in for Mine Mine no Mi HiryuKaenWrapperGoal: a flaming slash
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.swordsman;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class HiryuKaenWrapperGoal extends CooldownGoal {
    public HiryuKaenWrapperGoal(MobEntity entity) {
        super(entity, 140, 5, 2.5F);
    }
}
