// Stand-in for Mine Mine no Mi KenbunshokuHakiFutureSightWrapperGoal: observation haki, steps aside from a close target
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class KenbunshokuHakiFutureSightWrapperGoal extends CooldownGoal {
    public KenbunshokuHakiFutureSightWrapperGoal(MobEntity entity) {
        super(entity, 200, 4);
    }

    @Override
    protected void act(LivingEntity target) {
        this.leap(target, 0.3);
        this.entity.func_213293_j(-this.entity.func_213322_ci().field_72450_a, 0.3, -this.entity.func_213322_ci().field_72449_c);
    }
}
