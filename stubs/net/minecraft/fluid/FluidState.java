// Stand-in for Minecraft FluidState: a fluid at some level (8 = full source).
package net.minecraft.fluid;

public class FluidState {
    private final Fluid fluid;
    private final int level;
    private final boolean source;

    public FluidState(Fluid fluid, int level, boolean source) { this.fluid = fluid; this.level = level; this.source = source; }

    public Fluid func_206886_c() { return fluid; }
    public int getLevel() { return level; }
    public boolean isEmpty() { return fluid == Fluids.EMPTY; }
}
