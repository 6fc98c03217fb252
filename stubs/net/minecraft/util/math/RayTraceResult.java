// Stand-in for Minecraft RayTraceResult: what a ray trace met and where.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
    protected final Vector3d hitResult;

    protected RayTraceResult(Vector3d hitVec) { this.hitResult = hitVec; }

    public Vector3d func_216347_e() { return hitResult; }
    public abstract Type func_216346_c();

    public double func_237486_a_(Entity e) {
        double dx = hitResult.field_72450_a - e.func_226277_ct_(), dy = hitResult.field_72448_b - e.func_226278_cu_(), dz = hitResult.field_72449_c - e.func_226281_cx_();
        return dx * dx + dy * dy + dz * dz;
    }

    public enum Type { MISS, BLOCK, ENTITY }
}
