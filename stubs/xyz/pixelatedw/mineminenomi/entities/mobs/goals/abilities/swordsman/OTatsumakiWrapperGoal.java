// Stand-in for Mine Mine no Mi OTatsumakiWrapperGoal: a whirlwind slash
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.swordsman;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class OTatsumakiWrapperGoal extends CooldownGoal {
    public OTatsumakiWrapperGoal(MobEntity entity) {
        super(entity, 140, 5);
    }

    @Override
    protected void act(LivingEntity target) {
        this.strike(target, 2.5F);
    }
}
