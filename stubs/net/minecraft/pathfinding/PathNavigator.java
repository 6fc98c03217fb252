// Stand-in for Minecraft PathNavigator: walks a mob in a straight line towards an entity
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

/**
 * Unlike Minecraft, which plans paths around blocks, this stub steers straight at the target each
 * tick, and moveTo succeeds for any non-null entity.
 */
public class PathNavigator {
    protected final MobEntity mob;
    @Nullable
    private Entity target;
    private double speed;

    public PathNavigator(MobEntity mob) {
        this.mob = mob;
    }

    public boolean moveTo(Entity entity, double speed) {
        this.target = entity;
        this.speed = speed;
        return entity != null;
    }

    public void stop() { target = null; }

    public void tick() {
        if (target == null)
            return;
        if (target.removed) {
            stop();
            return;
        }
        double dx = target.func_226277_ct_() - mob.func_226277_ct_(), dz = target.func_226281_cx_() - mob.func_226281_cx_();
        double dist = Math.sqrt(dx * dx + dz * dz);
        if (dist <= Math.max(1.0D, mob.getWidth()))
            return;
        double step = Math.min(dist, speed * mob.getAttributeValue(Attributes.field_233821_d_));
        mob.field_70177_z = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0D);
        double jump = mob.collidedHorizontally && mob.func_233570_aj_() ? 0.42D : mob.func_213322_ci().field_72448_b;
        mob.func_213293_j(dx / dist * step, jump, dz / dist * step);
    }
}
