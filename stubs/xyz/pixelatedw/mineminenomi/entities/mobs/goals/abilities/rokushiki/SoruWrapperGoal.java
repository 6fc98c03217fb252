// Stand-in for Mine Mine no Mi SoruWrapperGoal: dashes next to the target
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class SoruWrapperGoal extends CooldownGoal {
    public SoruWrapperGoal(MobEntity entity) {
        super(entity, 80, 24);
    }

    @Override
    protected void act(LivingEntity target) {
        this.dash(target);
    }
}
