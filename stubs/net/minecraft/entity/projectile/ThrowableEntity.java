// Stand-in for Minecraft ThrowableEntity: a projectile that flies by its motion each tick and hits blocks and entities on its path
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ThrowableEntity extends ProjectileEntity {
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world) {
        super(type, world);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity thrower, World world) {
        this(type, world);
        func_70107_b(thrower.func_226277_ct_(), thrower.func_226280_cw_() - 0.1D, thrower.func_226281_cx_());
        setOwner(thrower);
    }

    @Override
    protected double getGravity() { return 0.03D; }

    @Override
    public void func_70071_h_() {
        baseTick();
        if (removed)
            return;
        Vector3d start = func_213303_ch(), motion = func_213322_ci();
        RayTraceResult hit = findHit(start, motion);
        if (hit != null)
            onHit(hit);
        if (removed)
            return;
        func_70107_b(start.field_72450_a + motion.field_72450_a, start.field_72448_b + motion.field_72448_b, start.field_72449_c + motion.field_72449_c);
        // Always applies 0.99 drag and gravity here; Minecraft uses 0.8 in water and skips gravity
        // for entities set to have none.
        func_213293_j(motion.field_72450_a * 0.99D, motion.field_72448_b * 0.99D - getGravity(), motion.field_72449_c * 0.99D);
    }

    @Nullable
    protected RayTraceResult findHit(Vector3d start, Vector3d motion) {
        double len = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c);
        if (len < 1.0E-7D)
            return null;
        double blockT = Double.MAX_VALUE;
        BlockPos blockPos = null;
        Direction face = Direction.UP;
        BlockPos startBlock = new BlockPos(start.field_72450_a, start.field_72448_b, start.field_72449_c);
        // Samples a point every 0.2 blocks at most (length 1.0 gives t = 0.2, 0.4 up to 1.0) and
        // asks isSolidAt at each cell centre, unlike Minecraft's exact trace against block shapes,
        // so a path clipping a corner between samples passes through.
        int steps = Math.max(1, (int) Math.ceil(len / 0.2D));
        BlockPos prev = startBlock;
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            BlockPos bp = new BlockPos(start.field_72450_a + motion.field_72450_a * t, start.field_72448_b + motion.field_72448_b * t, start.field_72449_c + motion.field_72449_c * t);
            if (!bp.equals(prev) && isSolidAt(bp.func_177958_n() + 0.5D, bp.func_177956_o() + 0.5D, bp.func_177952_p() + 0.5D)) {
                blockT = t;
                blockPos = bp;
                face = bp.func_177956_o() != prev.func_177956_o() ? (motion.field_72448_b > 0 ? Direction.DOWN : Direction.UP)
                        : bp.func_177958_n() != prev.func_177958_n() ? (motion.field_72450_a > 0 ? Direction.WEST : Direction.EAST)
                        : (motion.field_72449_c > 0 ? Direction.NORTH : Direction.SOUTH);
                break;
            }
            prev = bp;
        }
        // Target boxes are widened by this entity's half-size and traced from its vertical centre,
        // while Minecraft traces from its position against boxes grown by 0.3.
        double hw = getWidth() / 2.0D, hh = func_213302_cg() / 2.0D;
        Entity best = null;
        double bestT = blockT;
        for (Entity e : field_70170_p.func_175674_a(this, func_174813_aQ().func_186662_g(len + 1.0D), this::canHitEntity)) {
            double ew = e.getWidth() / 2.0D + hw;
            double t = segmentHitsBox(start.field_72450_a, start.field_72448_b + hh, start.field_72449_c, motion,
                    e.func_226277_ct_() - ew, e.func_226278_cu_() - hh, e.func_226281_cx_() - ew,
                    e.func_226277_ct_() + ew, e.func_226278_cu_() + e.func_213302_cg() + hh, e.func_226281_cx_() + ew);
            if (t >= 0 && t <= bestT) {
                bestT = t;
                best = e;
            }
        }
        if (best != null)
            return new EntityRayTraceResult(best);
        if (blockPos != null) {
            Vector3d at = new Vector3d(start.field_72450_a + motion.field_72450_a * blockT, start.field_72448_b + motion.field_72448_b * blockT, start.field_72449_c + motion.field_72449_c * blockT);
            return new BlockRayTraceResult(at, face, blockPos);
        }
        return null;
    }

    /** Fraction along the segment where it first enters the box, or -1 if it misses. */
    private static double segmentHitsBox(double x, double y, double z, Vector3d d, double x0, double y0, double z0, double x1, double y1, double z1) {
        double tmin = 0.0D, tmax = 1.0D;
        double[] o = { x, y, z }, v = { d.field_72450_a, d.field_72448_b, d.field_72449_c }, lo = { x0, y0, z0 }, hi = { x1, y1, z1 };
        for (int a = 0; a < 3; a++) {
            if (Math.abs(v[a]) < 1.0E-9D) {
                if (o[a] < lo[a] || o[a] > hi[a])
                    return -1;
            } else {
                double t1 = (lo[a] - o[a]) / v[a], t2 = (hi[a] - o[a]) / v[a];
                tmin = Math.max(tmin, Math.min(t1, t2));
                tmax = Math.min(tmax, Math.max(t1, t2));
                if (tmin > tmax)
                    return -1;
            }
        }
        return tmin;
    }
}
