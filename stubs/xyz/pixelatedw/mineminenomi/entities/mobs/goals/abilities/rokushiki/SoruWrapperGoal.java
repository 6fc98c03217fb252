// Stand-in for Mine Mine no Mi SoruWrapperGoal: dashes next to the target
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.CooldownGoal;

public class SoruWrapperGoal extends CooldownGoal {
    public SoruWrapperGoal(MobEntity entity) {
        super(entity, 80, 24);
    }

    @Override
    protected void act(LivingEntity target) {
        Vector3d dir = this.entity.func_213303_ch().func_178788_d(target.func_213303_ch()).func_72432_b();
        this.entity.func_70107_b(target.func_226277_ct_() + dir.field_72450_a * 1.5, target.func_226278_cu_(), target.func_226281_cx_() + dir.field_72449_c * 1.5);
    }
}
