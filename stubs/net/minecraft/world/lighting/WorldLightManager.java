// Stand-in for Minecraft WorldLightManager: block light levels; set light sources and recheck positions.
package net.minecraft.world.lighting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class WorldLightManager {
    private final IBlockReader world;
    private final Map<BlockPos, Integer> emitted = new HashMap<>();

    public WorldLightManager(IBlockReader world) { this.world = world; }

    public void func_215573_a(BlockPos pos, int level) { emitted.put(pos.func_185334_h(), level); }

    public void func_215568_a(BlockPos pos) { emitted.remove(pos); }

    /**
     * No light spreads here: only this position's own source or block counts.
     */
    public int getLight(BlockPos pos) {
        Integer e = emitted.get(pos);
        return Math.max(e == null ? 0 : e, world.func_180495_p(pos).func_177230_c().getLightValue());
    }
}
