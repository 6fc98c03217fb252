// Stand-in for Minecraft FlowingFluid: a fluid that has source and flowing forms.
package net.minecraft.fluid;

public class FlowingFluid extends Fluid {
    public FluidState getFlowingState(int level) { return new FluidState(this, level); }
}
