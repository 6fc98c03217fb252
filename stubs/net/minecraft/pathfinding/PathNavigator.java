// Stand-in for Minecraft PathNavigator: walks a mob in a straight line towards a point or entity
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class PathNavigator {
    protected final MobEntity mob;
    @Nullable
    private Entity targetEntity;
    private double tx, ty, tz, speed;
    private boolean active;

    public PathNavigator(MobEntity mob) {
        this.mob = mob;
    }

    public boolean moveTo(double x, double y, double z, double speed) {
        this.targetEntity = null;
        this.tx = x;
        this.ty = y;
        this.tz = z;
        this.speed = speed;
        this.active = true;
        return true;
    }

    public boolean moveTo(Entity entity, double speed) {
        if (entity == null)
            return false;
        moveTo(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), speed);
        this.targetEntity = entity;
        return true;
    }

    public void stop() {
        active = false;
        targetEntity = null;
    }

    public void tick() {
        if (!active)
            return;
        if (targetEntity != null) {
            if (targetEntity.removed) {
                stop();
                return;
            }
            tx = targetEntity.func_226277_ct_();
            ty = targetEntity.func_226278_cu_();
            tz = targetEntity.func_226281_cx_();
        }
        double dx = tx - mob.func_226277_ct_(), dz = tz - mob.func_226281_cx_();
        double dist = Math.sqrt(dx * dx + dz * dz);
        double reach = Math.max(1.0D, mob.getWidth());
        if (dist <= reach) {
            if (targetEntity == null)
                stop();
            return;
        }
        double step = Math.min(dist, speed * mob.getAttributeValue(Attributes.field_233821_d_));
        mob.field_70177_z = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0D);
        double jump = mob.collidedHorizontally && mob.func_233570_aj_() ? 0.42D : mob.func_213322_ci().field_72448_b;
        mob.func_213293_j(dx / dist * step, jump, dz / dist * step);
    }
}
