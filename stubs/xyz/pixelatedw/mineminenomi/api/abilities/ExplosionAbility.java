// Stand-in for Mine Mine no Mi ExplosionAbility: an ability explosion that clears a sphere of blocks (every block that can be broken, whatever its resistance), hurts the living inside and may leave fire; no sound or smoke
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.api.damagesource.ModEntityDamageSource;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class ExplosionAbility {
    @Nullable
    private final Entity source;
    private final World world;
    private final double x, y, z;
    private final float size;
    private float staticDamage = -1;
    private boolean destroyBlocks = true, damageEntities = true, damageOwner, fireAfterExplosion;
    private final List<BlockPos> affectedBlocks = new ArrayList<>();

    public ExplosionAbility(@Nullable Entity source, World world, double x, double y, double z, float size) {
        this.source = source;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
    }

    public void setStaticDamage(float damage) { this.staticDamage = damage; }

    public void setStaticBlockResistance(float resistance) { }

    public void setDestroyBlocks(boolean destroy) { this.destroyBlocks = destroy; }

    public void setDamageEntities(boolean damage) { this.damageEntities = damage; }

    public void setDamageOwner(boolean damage) { this.damageOwner = damage; }

    public void setFireAfterExplosion(boolean fire) { this.fireAfterExplosion = fire; }

    public void setExplosionSound(boolean sound) { }

    public void setSmokeParticles(ParticleEffect<?> particles) { }

    /**
     * Blocks within size of the centre that can be broken become air (if allowed); living entities within size*2 take the
     * static damage (or size*2 falling off with distance); with fire, they burn and fire is left on some floors.
     */
    public void doExplosion() {
        if (world == null || world.field_72995_K || size <= 0) return;
        BlockPos center = new BlockPos(x, y, z);
        int r = (int) Math.ceil(size);
        if (destroyBlocks)
            for (int dx = -r; dx <= r; dx++)
                for (int dy = -r; dy <= r; dy++)
                    for (int dz = -r; dz <= r; dz++) {
                        if (dx * dx + dy * dy + dz * dz > size * size) continue;
                        BlockPos pos = center.func_177982_a(dx, dy, dz);
                        BlockState state = world.func_180495_p(pos);
                        if (state.isAir() || state.func_177230_c().getHardness() < 0) continue;
                        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
                        affectedBlocks.add(pos);
                    }
        if (damageEntities) {
            double reach = size * 2;
            AxisAlignedBB box = new AxisAlignedBB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach);
            for (Entity e : world.func_175674_a(null, box, e -> e instanceof LivingEntity && e.func_70089_S())) {
                if (e == source && !damageOwner) continue;
                double dist = Math.sqrt(e.func_70092_e(x, y, z));
                if (dist > reach) continue;
                float damage = staticDamage >= 0 ? staticDamage : (float) (reach * (1 - dist / reach) * 2);
                ModEntityDamageSource dmg = new ModEntityDamageSource("explosion", source);
                dmg.setExplosion();
                e.func_70097_a(dmg, damage);
                if (fireAfterExplosion) e.func_70015_d(5);
            }
        }
        if (fireAfterExplosion)
            for (BlockPos pos : affectedBlocks) {
                BlockState below = world.func_180495_p(pos.func_177982_a(0, -1, 0));
                if (world.field_73012_v.nextInt(3) == 0 && !below.isAir() && below.func_185904_a().func_76220_a() && world.func_180495_p(pos).isAir())
                    world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 3);
            }
    }
}
