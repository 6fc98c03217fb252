// Stand-in for Minecraft FlowingFluidBlock: the block form of a fluid; its fluid state is the fluid's source.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;

public class FlowingFluidBlock extends Block {
    private final Supplier<? extends FlowingFluid> supplier;

    public FlowingFluidBlock(Supplier<? extends FlowingFluid> supplier, Properties properties) {
        super(properties);
        this.supplier = supplier;
    }

    public FlowingFluid getFluid() { return supplier.get(); }

    @Override public FluidState func_204507_t(BlockState state) { return getFluid().getDefaultState(); }
}
