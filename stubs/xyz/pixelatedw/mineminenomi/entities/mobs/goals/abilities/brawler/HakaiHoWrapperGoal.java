// Stand-in for Mine Mine no Mi HakaiHoWrapperGoal: a destructive punch at close range
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.brawler;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class HakaiHoWrapperGoal extends CooldownGoal {
    public HakaiHoWrapperGoal(MobEntity entity) {
        super(entity, 200, 3);
    }

    @Override
    protected void act(LivingEntity target) {
        this.strike(target, 4F);
    }
}
