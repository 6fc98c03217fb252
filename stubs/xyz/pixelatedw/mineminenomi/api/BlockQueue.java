// Stand-in for Mine Mine no Mi BlockQueue: block placements held back until applied
package xyz.pixelatedw.mineminenomi.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockQueue {
    private final Map<BlockPos, BlockState> queue = new LinkedHashMap<>();

    public void add(BlockPos pos, BlockState state) {
        this.queue.put(pos, state);
    }

    /** Places up to max queued blocks and returns how many were placed. */
    public int apply(World world, int max) {
        int n = 0;
        java.util.Iterator<Map.Entry<BlockPos, BlockState>> it = this.queue.entrySet().iterator();
        while (it.hasNext() && n < max) {
            Map.Entry<BlockPos, BlockState> e = it.next();
            world.func_180501_a(e.getKey(), e.getValue(), 3);
            it.remove();
            n++;
        }
        return n;
    }
}
