// Stand-in for Minecraft BlockRayTraceResult: a ray trace that met (or missed) a block.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
    private final Direction face;
    private final BlockPos pos;
    private final boolean miss;

    public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos) { this(false, hitVec, face, pos); }

    protected BlockRayTraceResult(boolean miss, Vector3d hitVec, Direction face, BlockPos pos) {
        super(hitVec);
        this.miss = miss; this.face = face; this.pos = pos;
    }

    public static BlockRayTraceResult miss(Vector3d hitVec, Direction face, BlockPos pos) { return new BlockRayTraceResult(true, hitVec, face, pos); }

    public BlockPos getPos() { return pos; }
    @Override public Type func_216346_c() { return miss ? Type.MISS : Type.BLOCK; }
}
