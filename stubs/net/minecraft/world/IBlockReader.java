// Stand-in for Minecraft IBlockReader: read access to block and fluid states.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
    BlockState func_180495_p(BlockPos pos);
    FluidState func_204610_c(BlockPos pos);
}
