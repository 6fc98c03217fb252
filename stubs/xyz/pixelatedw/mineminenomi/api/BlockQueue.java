// Stand-in for Mine Mine no Mi BlockQueue: block placements held back until applied
package xyz.pixelatedw.mineminenomi.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class BlockQueue {
    private final Map<BlockPos, BlockState> queue = new LinkedHashMap<>();

    public void add(BlockPos pos, BlockState state) {
        this.queue.put(pos, state);
    }
}
