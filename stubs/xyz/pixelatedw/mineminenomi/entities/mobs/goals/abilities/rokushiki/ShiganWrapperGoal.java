// Stand-in for Mine Mine no Mi ShiganWrapperGoal: uses Shigan on a close target
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.abilities.rokushiki.ShiganAbility;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.CloseRangeAbilityWrapperGoal;

public class ShiganWrapperGoal extends CloseRangeAbilityWrapperGoal<ShiganAbility> {
    public ShiganWrapperGoal(MobEntity entity) {
        super(entity, ShiganAbility.INSTANCE);
    }
}
