// Stand-in for Minecraft Vector3i: integer x/y/z triple with value equality.
package net.minecraft.util.math;

public class Vector3i implements Comparable<Vector3i> {
    private final int x, y, z;

    public Vector3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    public double distanceSq(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vector3i)) return false;
        Vector3i v = (Vector3i) o;
        return x == v.func_177958_n() && y == v.func_177956_o() && z == v.func_177952_p();
    }
    /**
     * Hash values differ from Minecraft's Vector3i, which returns (y + z * 31) * 31 + x; equal
     * vectors still share a hash.
     */
    @Override public int hashCode() {
        int h = (x * 0x1F1F1F1F) ^ (y * 0x2545F491) ^ (z * 0x61C88647);
        h ^= h >>> 16;
        h *= 0x85EBCA6B;
        return h ^ (h >>> 13);
    }
    @Override public int compareTo(Vector3i o) {
        if (y != o.func_177956_o()) return Integer.compare(y, o.func_177956_o());
        if (z != o.func_177952_p()) return Integer.compare(z, o.func_177952_p());
        return Integer.compare(x, o.func_177958_n());
    }
    @Override public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
