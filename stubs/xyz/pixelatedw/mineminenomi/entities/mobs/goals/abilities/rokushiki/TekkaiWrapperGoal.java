// Stand-in for Mine Mine no Mi TekkaiWrapperGoal: iron body, a short buff
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.potion.Effects;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class TekkaiWrapperGoal extends CooldownGoal {
    public TekkaiWrapperGoal(MobEntity entity) {
        super(entity, 300, 4);
    }

    @Override
    protected void act(LivingEntity target) {
        this.buff(Effects.field_76428_l, 80);
    }
}
