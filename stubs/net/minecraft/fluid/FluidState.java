// Stand-in for Minecraft FluidState: a fluid at some level (8 = full source).
package net.minecraft.fluid;

public class FluidState {
    private final Fluid fluid;
    private final int level;

    public FluidState(Fluid fluid, int level) { this.fluid = fluid; this.level = level; }

    public Fluid func_206886_c() { return fluid; }
    public int getLevel() { return level; }
}
