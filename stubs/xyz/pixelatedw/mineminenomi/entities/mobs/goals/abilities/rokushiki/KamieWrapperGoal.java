// Stand-in for Mine Mine no Mi KamieWrapperGoal: paper-like dodge, a short buff
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.potion.Effects;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class KamieWrapperGoal extends CooldownGoal {
    public KamieWrapperGoal(MobEntity entity) {
        super(entity, 200, 4);
    }

    @Override
    protected void act(LivingEntity target) {
        this.buff(Effects.field_76428_l, 60);
    }
}
