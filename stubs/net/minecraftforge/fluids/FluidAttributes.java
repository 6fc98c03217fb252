// Stand-in for Forge FluidAttributes: textures and physical values of a fluid
package net.minecraftforge.fluids;

import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;

public class FluidAttributes {
    private final ResourceLocation stillTexture, flowingTexture;
    private final int luminosity, temperature, density, viscosity;
    private final Fluid fluid;

    protected FluidAttributes(Builder b, Fluid fluid) {
        this.stillTexture = b.stillTexture;
        this.flowingTexture = b.flowingTexture;
        this.luminosity = b.luminosity;
        this.temperature = b.temperature;
        this.density = b.density;
        this.viscosity = b.viscosity;
        this.fluid = fluid;
    }

    public static Builder builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
        return new Builder(stillTexture, flowingTexture);
    }

    public int getTemperature() { return temperature; }
    public Fluid getFluid() { return fluid; }

    public static class Builder {
        private final ResourceLocation stillTexture, flowingTexture;
        private int luminosity = 0, temperature = 300, density = 1000, viscosity = 1000;

        protected Builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
            this.stillTexture = stillTexture;
            this.flowingTexture = flowingTexture;
        }

        public Builder luminosity(int v) { luminosity = v; return this; }
        public Builder temperature(int v) { temperature = v; return this; }
        public Builder density(int v) { density = v; return this; }
        public Builder viscosity(int v) { viscosity = v; return this; }

        public FluidAttributes build(Fluid fluid) {
            return new FluidAttributes(this, fluid);
        }
    }
}
