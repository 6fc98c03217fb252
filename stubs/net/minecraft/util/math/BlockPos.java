// Stand-in for Minecraft BlockPos: immutable block coordinate with offset helpers.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockPos extends Vector3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(double x, double y, double z) { super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public BlockPos(Vector3d v) { this(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
    public BlockPos(Vector3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }

    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
    }
    public BlockPos func_177963_a(double dx, double dy, double dz) {
        return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
    }
    public BlockPos func_177967_a(Direction d, int n) {
        return func_177982_a(d.getXOffset() * n, d.getYOffset() * n, d.getZOffset() * n);
    }
    public BlockPos func_177972_a(Direction d) { return func_177967_a(d, 1); }
    public BlockPos func_241872_a(Direction.Axis axis, int n) {
        return func_177982_a(axis == Direction.Axis.X ? n : 0, axis == Direction.Axis.Y ? n : 0, axis == Direction.Axis.Z ? n : 0);
    }
    public BlockPos func_177984_a() { return func_177981_b(1); }
    public BlockPos func_177981_b(int n) { return func_177967_a(Direction.UP, n); }
    public BlockPos func_177977_b() { return func_177979_c(1); }
    public BlockPos func_177979_c(int n) { return func_177967_a(Direction.DOWN, n); }
    public BlockPos func_177964_d(int n) { return func_177967_a(Direction.NORTH, n); }
    public BlockPos func_177970_e(int n) { return func_177967_a(Direction.SOUTH, n); }
    public BlockPos func_177985_f(int n) { return func_177967_a(Direction.WEST, n); }
    public BlockPos func_177965_g(int n) { return func_177967_a(Direction.EAST, n); }
    public BlockPos func_185334_h() { return this; }
}
