// Stand-in for Minecraft BlockRayTraceResult: a ray trace that met (or missed) a block.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
    private final Direction face;
    private final BlockPos pos;
    private final boolean miss, inside;

    public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos, boolean inside) { this(false, hitVec, face, pos, inside); }

    protected BlockRayTraceResult(boolean miss, Vector3d hitVec, Direction face, BlockPos pos, boolean inside) {
        super(hitVec);
        this.miss = miss; this.face = face; this.pos = pos; this.inside = inside;
    }

    public static BlockRayTraceResult miss(Vector3d hitVec, Direction face, BlockPos pos) { return new BlockRayTraceResult(true, hitVec, face, pos, false); }

    public BlockPos getPos() { return pos; }
    public boolean func_216353_d() { return inside; }
    @Override public Type func_216346_c() { return miss ? Type.MISS : Type.BLOCK; }
}
