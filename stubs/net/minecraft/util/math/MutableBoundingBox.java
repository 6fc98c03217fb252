// Stand-in for Minecraft MutableBoundingBox: integer box bounds (min inclusive, max as given).
package net.minecraft.util.math;

public class MutableBoundingBox {
    public int field_78897_a, field_78895_b, field_78896_c, field_78893_d, field_78894_e, field_78892_f;

    public MutableBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        field_78897_a = minX; field_78895_b = minY; field_78896_c = minZ;
        field_78893_d = maxX; field_78894_e = maxY; field_78892_f = maxZ;
    }

    public boolean isVecInside(Vector3i v) {
        return v.func_177958_n() >= field_78897_a && v.func_177958_n() <= field_78893_d && v.func_177956_o() >= field_78895_b
                && v.func_177956_o() <= field_78894_e && v.func_177952_p() >= field_78896_c && v.func_177952_p() <= field_78892_f;
    }
}
