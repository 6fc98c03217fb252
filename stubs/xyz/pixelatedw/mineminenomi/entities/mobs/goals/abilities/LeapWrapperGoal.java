// Stand-in for Mine Mine no Mi LeapWrapperGoal: leaps at a distant target
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class LeapWrapperGoal extends CooldownGoal {
    public LeapWrapperGoal(MobEntity entity) {
        super(entity, 80, 16);
    }

    @Override
    protected void act(LivingEntity target) {
        this.leap(target, 0.7);
    }
}
