// Stand-in for Mine Mine no Mi BusoshokuHakiHardeningWrapperGoal: armament haki hardening, a short buff
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.potion.Effects;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class BusoshokuHakiHardeningWrapperGoal extends CooldownGoal {
    public BusoshokuHakiHardeningWrapperGoal(MobEntity entity) {
        super(entity, 300, 8);
    }

    @Override
    protected void act(LivingEntity target) {
        this.buff(Effects.field_76428_l, 100);
    }
}
