// Stand-in for Mine Mine no Mi BusoshokuHakiFullbodyHardeningWrapperGoal: full body hardening, a long buff
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.potion.Effects;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class BusoshokuHakiFullbodyHardeningWrapperGoal extends CooldownGoal {
    public BusoshokuHakiFullbodyHardeningWrapperGoal(MobEntity entity) {
        super(entity, 400, 8);
    }

    @Override
    protected void act(LivingEntity target) {
        this.buff(Effects.field_76428_l, 200);
    }
}
