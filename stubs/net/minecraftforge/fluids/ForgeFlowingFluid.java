// Stand-in for Forge ForgeFlowingFluid: a flowing fluid described by Properties, in source and flowing forms
package net.minecraftforge.fluids;

import java.util.function.Supplier;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.Item;

public abstract class ForgeFlowingFluid extends FlowingFluid {
    private final Properties properties;
    private FluidAttributes attributes;

    protected ForgeFlowingFluid(Properties properties) {
        this.properties = properties;
    }


    public FluidAttributes getAttributes() {
        if (attributes == null) attributes = properties.attributes.build(this);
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
        private final Supplier<? extends Fluid> still, flowing;
        private final FluidAttributes.Builder attributes;
        private int slopeFindDistance = 4, levelDecreasePerBlock = 1;
        private Supplier<? extends Item> bucket;
        private Supplier<? extends FlowingFluidBlock> block;

        public Properties(Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing, FluidAttributes.Builder attributes) {
            this.still = still;
            this.flowing = flowing;
            this.attributes = attributes;
        }

        public Properties slopeFindDistance(int v) { slopeFindDistance = v; return this; }
        public Properties levelDecreasePerBlock(int v) { levelDecreasePerBlock = v; return this; }
        public Properties bucket(Supplier<? extends Item> v) { bucket = v; return this; }
        public Properties block(Supplier<? extends FlowingFluidBlock> v) { block = v; return this; }
    }
}
