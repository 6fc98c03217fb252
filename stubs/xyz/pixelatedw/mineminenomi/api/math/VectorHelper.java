// Stand-in for Mine Mine no Mi VectorHelper: positions offset relative to a facing
package xyz.pixelatedw.mineminenomi.api.math;

import net.minecraft.util.math.vector.Vector3d;

public class VectorHelper {
    /** Offsets pos by (right, up, forward) turned by the yaw in degrees. */
    public static Vector3d calculateRotationBasedOffsetPosition(Vector3d pos, float yaw, double right, double up, double forward) {
        double rad = Math.toRadians(yaw);
        double sin = Math.sin(rad), cos = Math.cos(rad);
        return pos.func_72441_c(-right * cos - forward * sin, up, -right * sin + forward * cos);
    }
}
