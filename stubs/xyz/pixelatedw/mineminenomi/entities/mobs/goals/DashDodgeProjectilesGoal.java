// Stand-in for Mine Mine no Mi DashDodgeProjectilesGoal: dashes aside from a projectile flying at the mob
package xyz.pixelatedw.mineminenomi.entities.mobs.goals;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.projectile.ProjectileEntity;

public class DashDodgeProjectilesGoal extends DashDodgeTargetGoal {
    public DashDodgeProjectilesGoal(MobEntity entity, float cooldown, float speed) {
        super(entity, cooldown, speed);
    }

    @Override
    protected Entity threat() {
        for (Entity e : this.entity.field_70170_p.func_175674_a(this.entity, this.entity.func_174813_aQ().func_186662_g(6), e -> e instanceof ProjectileEntity))
            if (e.func_213322_ci().func_72430_b(this.entity.func_213303_ch().func_178788_d(e.func_213303_ch())) > 0)
                return e;
        return null;
    }
}
