// Stand-in for Forge FluidAttributes: the physical values of a fluid that the game reads (its temperature)
package net.minecraftforge.fluids;

import net.minecraft.util.ResourceLocation;

public class FluidAttributes {
    private final int temperature;

    protected FluidAttributes(Builder b) {
        this.temperature = b.temperature;
    }

    public static Builder builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
        return new Builder();
    }

    public int getTemperature() {
        return temperature;
    }

    public static class Builder {
        private int temperature = 300;

        /**
         * Luminosity, density and viscosity are dropped here, while Forge keeps them in the built
         * attributes.
         */
        public Builder luminosity(int v) { return this; }
        public Builder temperature(int v) { temperature = v; return this; }
        public Builder density(int v) { return this; }
        public Builder viscosity(int v) { return this; }

        public FluidAttributes build() {
            return new FluidAttributes(this);
        }
    }
}
