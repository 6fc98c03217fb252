// Stand-in for Forge ForgeFlowingFluid: a flowing fluid described by Properties, in source and flowing forms
package net.minecraftforge.fluids;

import java.util.function.Supplier;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.Item;

public abstract class ForgeFlowingFluid extends FlowingFluid {
    private final FluidAttributes attributes;

    protected ForgeFlowingFluid(Properties properties) {
        this.attributes = properties.attributes.build();
    }

    public FluidAttributes getAttributes() {
        return attributes;
    }

    public static class Source extends ForgeFlowingFluid {
        public Source(Properties properties) {
            super(properties);
        }
    }

    public static class Flowing extends ForgeFlowingFluid {
        private FluidState flowingState;

        public Flowing(Properties properties) {
            super(properties);
        }

        @Override
        public FluidState getDefaultState() {
            if (flowingState == null) flowingState = getFlowingState(7);
            return flowingState;
        }
    }

    public static class Properties {
        private final FluidAttributes.Builder attributes;

        /**
         * Only the attributes builder is kept: the fluid suppliers and every setter below are
         * ignored here, while Forge stores them for the fluid's bucket, block and spread.
         */
        public Properties(Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing, FluidAttributes.Builder attributes) {
            this.attributes = attributes;
        }

        public Properties slopeFindDistance(int v) { return this; }
        public Properties levelDecreasePerBlock(int v) { return this; }
        public Properties bucket(Supplier<? extends Item> v) { return this; }
        public Properties block(Supplier<? extends FlowingFluidBlock> v) { return this; }
    }
}
