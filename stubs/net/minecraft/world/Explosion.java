// Stand-in for Minecraft Explosion: clears breakable blocks in a sphere and hurts entities by distance.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class Explosion {
    public final World world;
    @Nullable public final Entity exploder;
    public final double x, y, z;
    public final float size;
    public final boolean breakBlocks;
    private final List<BlockPos> affectedBlocks = new ArrayList<>();
    private final List<Entity> hurtEntities = new ArrayList<>();

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean breakBlocks) {
        this.world = world; this.exploder = exploder; this.x = x; this.y = y; this.z = z; this.size = size; this.breakBlocks = breakBlocks;
    }

    public void explode() {
        int r = (int) Math.ceil(size);
        BlockPos center = new BlockPos(x, y, z);
        for (int i = -r; i <= r; i++) for (int j = -r; j <= r; j++) for (int k = -r; k <= r; k++) {
            if (i * i + j * j + k * k > size * size) continue;
            BlockPos p = center.func_177982_a(i, j, k);
            BlockState s = world.func_180495_p(p);
            if (!s.isAir() && s.func_177230_c().getResistance() < size * 10) affectedBlocks.add(p);
        }
        if (breakBlocks) for (BlockPos p : affectedBlocks) world.func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 3);
        double reach = size * 2;
        DamageSource source = (exploder == null ? new DamageSource("explosion") : new EntityDamageSource("explosion.player", exploder)).setExplosion();
        for (Entity e : world.func_175674_a(exploder, new AxisAlignedBB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), null)) {
            double dx = e.func_226277_ct_() - x, dy = e.func_226278_cu_() - y, dz = e.func_226281_cx_() - z;
            double f = 1 - Math.sqrt(dx * dx + dy * dy + dz * dz) / reach;
            if (f <= 0) continue;
            hurtEntities.add(e);
            e.func_70097_a(source, (float) ((f * f + f) * 3.5 * reach + 1));
        }
    }

}
