// Stand-in for Mine Mine no Mi BusoshokuHakiImbuingWrapperGoal: haki imbued strikes
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class BusoshokuHakiImbuingWrapperGoal extends CooldownGoal {
    public BusoshokuHakiImbuingWrapperGoal(MobEntity entity) {
        super(entity, 160, 3, 2F);
    }
}
