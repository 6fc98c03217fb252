// Stand-in for Minecraft World: holds blocks (air where absent) and entities, time, weather, random and light.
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
    protected final Map<Long, BlockState[]> blocks; // 16x16x16 sections
    protected final List<Entity> entities;
    private final WorldLightManager lightManager;
    protected boolean raining, thundering;
    protected long gameTime, dayTime;

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
        this.blocks = new HashMap<>();
        this.entities = new ArrayList<>();
        this.lightManager = new WorldLightManager(this);
    }

    // a view of another world (e.g. the client's copy in the one-process game): shares its blocks, entities and light
    protected World(World mirrored, boolean isRemote) {
        this.field_72995_K = isRemote;
        this.blocks = mirrored.blocks;
        this.entities = mirrored.entities;
        this.lightManager = mirrored.lightManager;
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

    public List<PlayerEntity> getPlayers() { return getEntitiesWithinAABB(PlayerEntity.class, null, null); }

    @Nullable public PlayerEntity func_217371_b(UUID uuid) {
        for (PlayerEntity p : getPlayers()) if (uuid.equals(p.func_110124_au())) return p;
        return null;
    }

    public List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB box, @Nullable Predicate<? super Entity> filter) {
        List<Entity> list = getEntitiesWithinAABB(Entity.class, box, filter);
        list.remove(except);
        return list;
    }

    public <T extends Entity> List<T> getEntitiesWithinAABB(Class<? extends T> type, @Nullable AxisAlignedBB box) {
        return getEntitiesWithinAABB(type, box, null);
    }

    // box null = everywhere; removed entities are left out
    public <T extends Entity> List<T> getEntitiesWithinAABB(Class<? extends T> type, @Nullable AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> list = new ArrayList<>();
        for (Entity e : entities) {
            if (!type.isInstance(e) || e.removed) continue;
            T t = type.cast(e);
            if ((box == null || box.intersects(e.func_174813_aQ())) && (filter == null || filter.test(t))) list.add(t);
        }
        return list;
    }

    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { }

    public WorldLightManager func_225524_e_() { return lightManager; }

    public boolean func_72896_J() { return raining; }
    public boolean func_72911_I() { return thundering; }

    public long getGameTime() { return gameTime; }

    public Explosion createExplosion(@Nullable Entity exploder, double x, double y, double z, float size, boolean breakBlocks) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, size, breakBlocks);
        explosion.explode();
        return explosion;
    }
}
