// Stand-in for Minecraft World: holds blocks (air where absent) and entities, time, weather, random, light and explosions.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.world.lighting.WorldLightManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World implements IWorld {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    protected final Map<Long, BlockState[]> blocks = new HashMap<>(); // 16x16x16 sections
    protected final List<Entity> entities = new ArrayList<>();
    private final WorldLightManager lightManager = new WorldLightManager(this);
    protected boolean raining, thundering;
    protected long gameTime;

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    @Override public boolean func_201670_d() { return field_72995_K; }
    @Nullable public MinecraftServer func_73046_m() { return null; }

    private static long section(BlockPos p) {
        return ((long) (p.func_177958_n() >> 4) & 0xFFFFFF) << 40 | ((long) (p.func_177952_p() >> 4) & 0xFFFFFF) << 16 | (p.func_177956_o() >> 4 & 0xFFFF);
    }

    private static int index(BlockPos p) { return (p.func_177958_n() & 15) << 8 | (p.func_177952_p() & 15) << 4 | (p.func_177956_o() & 15); }

    @Override public BlockState func_180495_p(BlockPos pos) {
        BlockState[] sec = blocks.get(section(pos));
        BlockState s = sec == null ? null : sec[index(pos)];
        return s == null ? Blocks.field_150350_a.func_176223_P() : s;
    }

    /**
     * Ignores flags and always returns true, unlike Minecraft, which returns false for an
     * unchanged or out-of-height block and sends the updates the flags ask for.
     */
    @Override public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockState[] sec = blocks.get(section(pos));
        if (sec == null && !state.isAir()) blocks.put(section(pos), sec = new BlockState[4096]);
        if (sec != null) sec[index(pos)] = state.isAir() ? null : state;
        return true;
    }

    @Override public FluidState func_204610_c(BlockPos pos) {
        BlockState s = func_180495_p(pos);
        return s.func_177230_c().func_204507_t(s);
    }

    // true when the block at pos has a collision shape for this entity
    public boolean func_217400_a(BlockPos pos, Entity entity) {
        BlockState s = func_180495_p(pos);
        return !s.func_177230_c().func_220071_b(s, this, pos, ISelectionContext.forEntity(entity)).isEmpty();
    }

    public boolean func_217376_c(Entity entity) {
        if (entity == null || entities.contains(entity)) return false;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        entities.add(entity);
        return true;
    }

    public List<Entity> getEntities() { return new ArrayList<>(entities); }

    @Nullable public Entity func_73045_a(int id) {
        for (Entity e : entities) if (e.func_145782_y() == id) return e;
        return null;
    }

    @Nullable public PlayerEntity func_217371_b(UUID uuid) {
        for (Entity e : entities) if (e instanceof PlayerEntity && !e.removed && uuid.equals(e.func_110124_au())) return (PlayerEntity) e;
        return null;
    }

    // removed entities are left out
    public List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB box, @Nullable Predicate<? super Entity> filter) {
        List<Entity> list = new ArrayList<>();
        for (Entity e : entities)
            if (e != except && !e.removed && box.intersects(e.func_174813_aQ()) && (filter == null || filter.test(e))) list.add(e);
        return list;
    }

    /**
     * Plays and sends no sound, unlike Minecraft, which sends it to nearby players on the server.
     */
    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { }

    public WorldLightManager func_225524_e_() { return lightManager; }

    public boolean func_72896_J() { return raining; }
    public boolean func_72911_I() { return thundering; }

    public long getGameTime() { return gameTime; }

    // clears the blocks in a sphere that resist less than size*10 and hurts the entities within size*2, more the nearer
    public void createExplosion(@Nullable Entity exploder, double x, double y, double z, float size, boolean breakBlocks) {
        // Unlike Minecraft's ray-cast explosion, there are no drops, no fire and no knockback, and
        // damage is not reduced by blocks between the entity and the centre.
        int r = (int) Math.ceil(size);
        BlockPos center = new BlockPos(x, y, z);
        if (breakBlocks) for (int i = -r; i <= r; i++) for (int j = -r; j <= r; j++) for (int k = -r; k <= r; k++) {
            if (i * i + j * j + k * k > size * size) continue;
            BlockPos p = center.func_177982_a(i, j, k);
            BlockState s = func_180495_p(p);
            if (!s.isAir() && s.func_177230_c().getResistance() < size * 10) func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 3);
        }
        double reach = size * 2;
        DamageSource source = (exploder == null ? new DamageSource("explosion") : new EntityDamageSource("explosion.player", exploder)).setExplosion();
        for (Entity e : func_175674_a(exploder, new AxisAlignedBB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), null)) {
            double dx = e.func_226277_ct_() - x, dy = e.func_226278_cu_() - y, dz = e.func_226281_cx_() - z;
            double f = 1 - Math.sqrt(dx * dx + dy * dy + dz * dz) / reach;
            if (f > 0) e.func_70097_a(source, (float) ((f * f + f) * 3.5 * reach + 1));
        }
    }
}
