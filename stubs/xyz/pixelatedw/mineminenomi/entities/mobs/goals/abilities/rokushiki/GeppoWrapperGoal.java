// Stand-in for Mine Mine no Mi GeppoWrapperGoal: air steps toward a target above
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class GeppoWrapperGoal extends CooldownGoal {
    public GeppoWrapperGoal(MobEntity entity) {
        super(entity, 60, 12);
    }

    @Override
    protected void act(LivingEntity target) {
        this.leap(target, 1.0);
    }
}
