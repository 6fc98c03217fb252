// Stand-in for Minecraft Fluid: a registrable fluid type; its default state is a full source.
package net.minecraft.fluid;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Fluid extends ForgeRegistryEntry<Fluid> {
    private FluidState defaultState;

    public FluidState getDefaultState() {
        if (defaultState == null) defaultState = new FluidState(this, this == Fluids.EMPTY ? 0 : 8);
        return defaultState;
    }

    public float func_215662_a(FluidState state, IBlockReader world, BlockPos pos) { return state.getLevel() / 9.0F; }
}
