// Stand-in for Minecraft AxisAlignedBB: an axis-aligned box with grow and intersect tests.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class AxisAlignedBB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2); minY = Math.min(y1, y2); minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2); maxY = Math.max(y1, y2); maxZ = Math.max(z1, z2);
    }
    public AxisAlignedBB(Vector3d a, Vector3d b) {
        this(a.field_72450_a, a.field_72448_b, a.field_72449_c, b.field_72450_a, b.field_72448_b, b.field_72449_c);
    }

    public AxisAlignedBB func_186662_g(double d) { return grow(d, d, d); }
    public AxisAlignedBB grow(double x, double y, double z) {
        return new AxisAlignedBB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }
    public double func_216364_b() { return maxX - minX; }
    public double func_216362_d() { return maxZ - minZ; }

    public boolean intersects(AxisAlignedBB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }
    public boolean contains(Vector3d v) {
        return v.field_72450_a >= minX && v.field_72450_a < maxX && v.field_72448_b >= minY && v.field_72448_b < maxY
                && v.field_72449_c >= minZ && v.field_72449_c < maxZ;
    }
    @Override public String toString() { return "box[" + minX + ", " + minY + ", " + minZ + " -> " + maxX + ", " + maxY + ", " + maxZ + "]"; }
}
